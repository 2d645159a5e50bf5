/*
 * Declares lazily built handles for the app's UI strings in two locales, each pairing a key with
 * the byte span of its text inside a compiled strings file. For each key, one ResourceItem
 * qualified with LanguageQualifier("zh") points into the values-zh file, and one with an empty
 * qualifier set points into the default values file. When a string is resolved, the Compose
 * resources runtime picks the item whose qualifiers match the current language, then reads that
 * many bytes from that offset in that file. The opt-in is needed because the StringResource and
 * ResourceItem constructors used below belong to InternalResourceApi. Offsets in the two files are
 * independent, so the same key usually sits at different positions in each.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.strings

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each entry points at a byte offset and length inside the compiled strings.commonMain.cvr files.

val Res.string.errorNoInterruptApi: StringResource by lazy {
    // The zh span ends just before 312 + 114 = 426, and the next zh span
    // (error_select_correct_llm_model) starts at 427, so spans never overlap. Changing one text's
    // length in a compiled file shifts every later offset in that file, so these numbers must be
    // regenerated together with the file.
    StringResource(
        id = "string:error_no_interrupt_api",
        key = "error_no_interrupt_api",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 312, 114),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 344, 122)
        )
    )
}

/**
 * The default span 467 + 86 follows error_no_interrupt_api's default span, which ends before 344 +
 * 122 = 466, leaving one byte between them. The zh text here is 82 bytes against 86, so zh and
 * default offsets keep drifting apart.
 */
val Res.string.errorSelectCorrectLlmModel: StringResource by lazy {
    // The id is always the key prefixed with "string:", the same pattern every entry in this file
    // follows; keep both in step when renaming.
    StringResource(
        id = "string:error_select_correct_llm_model",
        key = "error_select_correct_llm_model",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 427, 82),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 467, 86)
        )
    )
}

/**
 * Offsets are per file: this key sits at 883 in zh and 951 in default, so a number must never be
 * copied from one path's item to the other's.
 */
val Res.string.scrollToBottom: StringResource by lazy {
    StringResource(
        id = "string:scroll_to_bottom",
        key = "scroll_to_bottom",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 883, 44),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 951, 48)
        )
    )
}

/**
 * A Chinese locale reads only the zh item here (6009, 30 bytes) and any other locale only the
 * default item (5877, 34 bytes); a wrong offset affects just the language whose item carries it.
 */
val Res.string.settingsTitle: StringResource by lazy {
    StringResource(
        id = "string:settings_title",
        key = "settings_title",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6009, 30),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5877, 34)
        )
    )
}

/**
 * Declaration order here does not follow byte order: this entry sits near the top, yet its default
 * span starts at 5815, right after settings_steps ends before 5784 + 30 = 5814, so reordering
 * properties has no effect on lookup.
 */
val Res.string.settingsSubtitle: StringResource by lazy {
    StringResource(
        id = "string:settings_subtitle",
        key = "settings_subtitle",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5955, 53),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5815, 61)
        )
    )
}

/**
 * Both locales use a 20-byte span, at 227 in zh and 259 in default; equal lengths don't imply
 * equal offsets, because each file's earlier entries decide where this one starts.
 */
val Res.string.copy: StringResource by lazy {
    StringResource(
        id = "string:copy",
        key = "copy",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 227, 20),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 259, 20)
        )
    )
}

/**
 * Both items start at 69, but the lengths differ (108 zh, 132 default), so the zh span ends before
 * 177 and the default before 201, and later entries in the two files no longer line up.
 */
val Res.string.askAnythingPlaceholder: StringResource by lazy {
    StringResource(
        id = "string:ask_anything_placeholder",
        key = "ask_anything_placeholder",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 69, 108),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 69, 132)
        )
    )
}

/**
 * The default span begins at 202, one byte past 69 + 132 = 201 where ask_anything_placeholder
 * ends; the zh span at 178 likewise follows 69 + 108 = 177.
 */
val Res.string.attachment: StringResource by lazy {
    StringResource(
        id = "string:attachment",
        key = "attachment",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 178, 26),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 202, 34)
        )
    )
}

/**
 * The runtime chooses an item by qualifier match, not by position in the set, so swapping the two
 * ResourceItem lines would not change which text a zh or default locale receives.
 */
val Res.string.featureNotAvailable: StringResource by lazy {
    StringResource(
        id = "string:feature_not_available",
        key = "feature_not_available",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 510, 53),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 554, 57)
        )
    )
}

/**
 * Offset 10 and length 29 match in both files and are the lowest offsets declared here; bytes 0 to
 * 9 belong to no entry in this file.
 */
val Res.string.aiAvatar: StringResource by lazy {
    StringResource(
        id = "string:ai_avatar",
        key = "ai_avatar",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 10, 29),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 10, 29)
        )
    )
}

/**
 * Starts at 40 in both files, one byte after ai_avatar's span ends (10 + 29 = 39), and lasts 28
 * bytes in both, so both files still place ask_anything_placeholder at 69.
 */
val Res.string.aiImage: StringResource by lazy {
    StringResource(
        id = "string:ai_image",
        key = "ai_image",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 40, 28),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 40, 28)
        )
    )
}

/**
 * Same 34-byte length in both files but offsets 6203 and 6131; only the offset inside the file
 * that was chosen matters, so the two numbers are never compared with each other.
 */
val Res.string.userImage: StringResource by lazy {
    StringResource(
        id = "string:user_image",
        key = "user_image",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6203, 34),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 6131, 34)
        )
    )
}

/**
 * The property name differs from its key: callers write Res.string.homePlaceholder while id and
 * key are "string:home" and "home", so searching for one name will not find the other.
 */
val Res.string.homePlaceholder: StringResource by lazy {
    StringResource(
        id = "string:home",
        key = "home",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 564, 20),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 612, 20)
        )
    )
}

/**
 * The default span ends before 237 + 21 = 258, and copy's default span begins at 259, the same
 * one-byte spacing seen between neighbouring default entries throughout this file.
 */
val Res.string.clear: StringResource by lazy {
    StringResource(
        id = "string:clear",
        key = "clear",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 205, 21),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 237, 21)
        )
    )
}

/**
 * The zh text takes 65 bytes from 585 and the default 73 bytes from 633; image_save_failed then
 * starts at 651 and 707, one byte after each span's end.
 */
val Res.string.imageGenerationFinished: StringResource by lazy {
    StringResource(
        id = "string:image_generation_finished",
        key = "image_generation_finished",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 585, 65),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 633, 73)
        )
    )
}

/**
 * Like every entry here, the lazy delegate builds this StringResource on the first read of the
 * property, with Kotlin's default synchronized mode, and returns the same instance on every later
 * read.
 */
val Res.string.imageSaveFailed: StringResource by lazy {
    StringResource(
        id = "string:image_save_failed",
        key = "image_save_failed",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 651, 49),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 707, 53)
        )
    )
}

/**
 * Lengths are byte counts inside the compiled file (31 zh, 51 default), so they say nothing about
 * how many characters the user sees.
 */
val Res.string.textCopied: StringResource by lazy {
    StringResource(
        id = "string:text_copied",
        key = "text_copied",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6135, 31),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 6015, 51)
        )
    )
}

/**
 * The default span ends before 761 + 51 = 812, and light_theme's default span starts at 813; on
 * the zh side, 701 + 43 = 744 is followed by light_theme at 745.
 */
val Res.string.imageSaved: StringResource by lazy {
    StringResource(
        id = "string:image_saved",
        key = "image_saved",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 701, 43),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 761, 51)
        )
    )
}

/**
 * The declaration stores no text, only where to find it, so changing the displayed wording means
 * regenerating the compiled file and these offsets together.
 */
val Res.string.loading: StringResource by lazy {
    StringResource(
        id = "string:loading",
        key = "loading",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 781, 31),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 849, 31)
        )
    )
}

/**
 * There is only an unqualified item and no zh one, so Chinese-locale lookups also read the default
 * bytes starting at 6067; giving it a translation needs a second ResourceItem qualified with
 * LanguageQualifier("zh").
 */
val Res.string.unknown: StringResource by lazy {
    // Because this key is missing from the zh file, zh text_copied at 6135 (31 bytes, ending
    // before 6166) is followed directly by user_avatar at 6167.
    StringResource(
        id = "string:unknown",
        key = "unknown",
        items = setOf(
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 6067, 27)
        )
    )
}

/**
 * 34 bytes in both files; zh 813 follows loading's span ending before 781 + 31 = 812, and default
 * 881 follows loading ending before 849 + 31 = 880.
 */
val Res.string.regenerate: StringResource by lazy {
    StringResource(
        id = "string:regenerate",
        key = "regenerate",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 813, 34),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 881, 34)
        )
    )
}

/**
 * The default span ends before 6095 + 35 = 6130 and is followed by user_image at 6131; in zh, 6167
 * + 35 = 6202 is followed by user_image at 6203, so the two keys are neighbours in both files.
 */
val Res.string.userAvatar: StringResource by lazy {
    StringResource(
        id = "string:user_avatar",
        key = "user_avatar",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6167, 35),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 6095, 35)
        )
    )
}

/**
 * zh 848 follows regenerate ending before 813 + 34 = 847, and default 916 follows regenerate
 * ending before 881 + 34 = 915.
 */
val Res.string.saveImage: StringResource by lazy {
    StringResource(
        id = "string:save_image",
        key = "save_image",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 848, 34),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 916, 34)
        )
    )
}

/**
 * The default span ends before 6166 + 89 = 6255, and snackbar_message starts at 6256; in zh, 6238
 * + 81 = 6319 is followed by snackbar_message at 6320.
 */
val Res.string.videoGenerationFinished: StringResource by lazy {
    StringResource(
        id = "string:video_generation_finished",
        key = "video_generation_finished",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6238, 81),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 6166, 89)
        )
    )
}

/**
 * The key "select" is a prefix of select_llm_model_title but is a separate entry; that entry's
 * default span ends before 1000 + 66 = 1066, just ahead of this one at 1067.
 */
val Res.string.select: StringResource by lazy {
    StringResource(
        id = "string:select",
        key = "select",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 991, 22),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1067, 22)
        )
    )
}

/**
 * The default offset 1090 follows select's span ending before 1067 + 22 = 1089; in zh, 1014
 * follows 991 + 22 = 1013.
 */
val Res.string.sendMessage: StringResource by lazy {
    StringResource(
        id = "string:send_message",
        key = "send_message",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1014, 36),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1090, 36)
        )
    )
}

/**
 * Spans of 74 bytes in zh and 86 in default; the default offset 1127 follows send_message ending
 * before 1090 + 36 = 1126.
 */
val Res.string.settingsAdvancedSubtitle: StringResource by lazy {
    StringResource(
        id = "string:settings_advanced_subtitle",
        key = "settings_advanced_subtitle",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1051, 74),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1127, 86)
        )
    )
}

/**
 * The default offset 1214 follows the advanced subtitle ending before 1127 + 86 = 1213; in zh,
 * 1126 follows 1051 + 74 = 1125.
 */
val Res.string.settingsAdvancedTitle: StringResource by lazy {
    StringResource(
        id = "string:settings_advanced_title",
        key = "settings_advanced_title",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1126, 47),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1214, 55)
        )
    )
}

/**
 * Both files give this key 29 bytes; default 1270 follows 1214 + 55 = 1269, and zh 1174 follows
 * 1126 + 47 = 1173.
 */
val Res.string.settingsBack: StringResource by lazy {
    StringResource(
        id = "string:settings_back",
        key = "settings_back",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1174, 29),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1270, 29)
        )
    )
}

/**
 * The title comes after its description in the byte layout: default 1381 follows the description's
 * span ending before 1300 + 80 = 1380, and zh 1281 follows 1204 + 76 = 1280.
 */
val Res.string.settingsBatchCount: StringResource by lazy {
    StringResource(
        id = "string:settings_batch_count",
        key = "settings_batch_count",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1281, 44),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1381, 44)
        )
    )
}

/**
 * The default offset 1300 follows settings_back ending before 1270 + 29 = 1299; in zh, 1204
 * follows 1174 + 29 = 1203.
 */
val Res.string.settingsBatchCountDescription: StringResource by lazy {
    StringResource(
        id = "string:settings_batch_count_description",
        key = "settings_batch_count_description",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1204, 76),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1300, 80)
        )
    )
}

/**
 * Here the zh span (58 bytes) is longer than the default (38 bytes); the default offset 1509
 * follows the cfg description ending before 1426 + 82 = 1508.
 */
val Res.string.settingsCfgScale: StringResource by lazy {
    StringResource(
        id = "string:settings_cfg_scale",
        key = "settings_cfg_scale",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1401, 58),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1509, 38)
        )
    )
}

/**
 * The default offset 1426 follows settings_batch_count ending before 1381 + 44 = 1425; in zh, 1326
 * follows 1281 + 44 = 1325.
 */
val Res.string.settingsCfgScaleDescription: StringResource by lazy {
    StringResource(
        id = "string:settings_cfg_scale_description",
        key = "settings_cfg_scale_description",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1326, 74),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1426, 82)
        )
    )
}

/**
 * The default offset 1730 follows the 181-byte description ending before 1548 + 181 = 1729; in zh,
 * 1638 follows 1460 + 177 = 1637.
 */
val Res.string.settingsConvDirect: StringResource by lazy {
    StringResource(
        id = "string:settings_conv_direct",
        key = "settings_conv_direct",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1638, 44),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1730, 52)
        )
    )
}

/**
 * One of the longer texts, at 177 bytes in zh and 181 in default; the default span starts at 1548,
 * right after settings_cfg_scale ends before 1509 + 38 = 1547.
 */
val Res.string.settingsConvDirectDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_conv_direct_desc",
        key = "settings_conv_direct_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1460, 177),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1548, 181)
        )
    )
}

/**
 * The default offset 1783 follows settings_conv_direct ending before 1730 + 52 = 1782; in zh, 1683
 * follows 1638 + 44 = 1682.
 */
val Res.string.settingsCurrentConfiguration: StringResource by lazy {
    StringResource(
        id = "string:settings_current_configuration",
        key = "settings_current_configuration",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1683, 54),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1783, 66)
        )
    )
}

/**
 * The default offset 2040 follows the mmap description ending before 1850 + 189 = 2039; in zh,
 * 1976 follows 1738 + 237 = 1975.
 */
val Res.string.settingsEnableMmap: StringResource by lazy {
    StringResource(
        id = "string:settings_enable_mmap",
        key = "settings_enable_mmap",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1976, 56),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2040, 44)
        )
    )
}

/**
 * The zh span (237 bytes) is longer than the default (189); the default offset 1850 follows 1783 +
 * 66 = 1849 from settings_current_configuration.
 */
val Res.string.settingsEnableMmapDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_enable_mmap_desc",
        key = "settings_enable_mmap_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 1738, 237),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1850, 189)
        )
    )
}

/**
 * The default offset 2787 follows the flash-attention info text ending before 2234 + 552 = 2786;
 * in zh, 2731 follows 2222 + 508 = 2730.
 */
val Res.string.settingsFlashAttn: StringResource by lazy {
    StringResource(
        id = "string:settings_flash_attn",
        key = "settings_flash_attn",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2731, 71),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2787, 47)
        )
    )
}

/**
 * The default offset 2085 follows settings_enable_mmap ending before 2040 + 44 = 2084; in zh, 2033
 * follows 1976 + 56 = 2032.
 */
val Res.string.settingsFlashAttnDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_flash_attn_desc",
        key = "settings_flash_attn_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2033, 188),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2085, 148)
        )
    )
}

/**
 * Among the longest spans here (508 bytes zh, 552 default); a lookup reads the whole span at once,
 * starting at 2222 or 2234 depending on the item chosen.
 */
val Res.string.settingsFlashAttnInfo: StringResource by lazy {
    StringResource(
        id = "string:settings_flash_attn_info",
        key = "settings_flash_attn_info",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2222, 508),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2234, 552)
        )
    )
}

/**
 * The default offset 2916 follows the quality subtitle ending before 2835 + 80 = 2915; in zh, 2872
 * follows 2803 + 68 = 2871.
 */
val Res.string.settingsGenerationQuality: StringResource by lazy {
    StringResource(
        id = "string:settings_generation_quality",
        key = "settings_generation_quality",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2872, 51),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2916, 59)
        )
    )
}

/**
 * The default offset 2835 follows settings_flash_attn ending before 2787 + 47 = 2834; in zh, 2803
 * follows 2731 + 71 = 2802.
 */
val Res.string.settingsGenerationQualitySubtitle: StringResource by lazy {
    StringResource(
        id = "string:settings_generation_quality_subtitle",
        key = "settings_generation_quality_subtitle",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2803, 68),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2835, 80)
        )
    )
}

/**
 * 31 bytes in both files; the default offset 2976 follows 2916 + 59 = 2975, and zh 2924 follows
 * 2872 + 51 = 2923.
 */
val Res.string.settingsHeight: StringResource by lazy {
    StringResource(
        id = "string:settings_height",
        key = "settings_height",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2924, 31),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 2976, 31)
        )
    )
}

/**
 * The default offset 3087 follows the dimensions subtitle ending before 3008 + 78 = 3086; in zh,
 * 3031 follows 2956 + 74 = 3030.
 */
val Res.string.settingsImageDimensions: StringResource by lazy {
    StringResource(
        id = "string:settings_image_dimensions",
        key = "settings_image_dimensions",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3031, 49),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3087, 57)
        )
    )
}

/**
 * The default offset 3008 follows settings_height ending before 2976 + 31 = 3007; in zh, 2956
 * follows 2924 + 31 = 2955.
 */
val Res.string.settingsImageDimensionsSubtitle: StringResource by lazy {
    StringResource(
        id = "string:settings_image_dimensions_subtitle",
        key = "settings_image_dimensions_subtitle",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 2956, 74),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3008, 78)
        )
    )
}

/**
 * 57 bytes in both files; the default offset 3252 follows the description ending before 3145 + 106
 * = 3251, while zh 3240 follows a longer 158-byte description (3081 + 158 = 3239).
 */
val Res.string.settingsKeepClipOnCpu: StringResource by lazy {
    StringResource(
        id = "string:settings_keep_clip_on_cpu",
        key = "settings_keep_clip_on_cpu",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3240, 57),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3252, 57)
        )
    )
}

/**
 * The zh text is 158 bytes against 106 in default; the default span starts at 3145, after
 * settings_image_dimensions ends before 3087 + 57 = 3144.
 */
val Res.string.settingsKeepClipOnCpuDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_keep_clip_on_cpu_desc",
        key = "settings_keep_clip_on_cpu_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3081, 158),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3145, 106)
        )
    )
}

/**
 * Here the zh offset (3472) overtakes the default one (3416) for the first time in byte order,
 * because the zh description before it is 173 bytes against 105 (3298 + 173 = 3471, 3310 + 105 =
 * 3415).
 */
val Res.string.settingsKeepVaeOnCpu: StringResource by lazy {
    StringResource(
        id = "string:settings_keep_vae_on_cpu",
        key = "settings_keep_vae_on_cpu",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3472, 56),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3416, 52)
        )
    )
}

/**
 * Starts right after settings_keep_clip_on_cpu in both files: default 3252 + 57 = 3309 before
 * 3310, and zh 3240 + 57 = 3297 before 3298.
 */
val Res.string.settingsKeepVaeOnCpuDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_keep_vae_on_cpu_desc",
        key = "settings_keep_vae_on_cpu_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3298, 173),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3310, 105)
        )
    )
}

/**
 * The default offset 3469 follows settings_keep_vae_on_cpu ending before 3416 + 52 = 3468; in zh,
 * 3529 follows 3472 + 56 = 3528.
 */
val Res.string.settingsLoraAdd: StringResource by lazy {
    StringResource(
        id = "string:settings_lora_add",
        key = "settings_lora_add",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3529, 41),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3469, 37)
        )
    )
}

/**
 * 63 bytes in both files; the default offset 3507 follows settings_lora_add ending before 3469 +
 * 37 = 3506, and zh 3571 follows 3529 + 41 = 3570.
 */
val Res.string.settingsLoraFiles: StringResource by lazy {
    StringResource(
        id = "string:settings_lora_files",
        key = "settings_lora_files",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3571, 63),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3507, 63)
        )
    )
}

/**
 * The number 3571 is this key's default offset and also settings_lora_files' zh offset; an offset
 * only means something together with the path beside it.
 */
val Res.string.settingsLoraRemove: StringResource by lazy {
    StringResource(
        id = "string:settings_lora_remove",
        key = "settings_lora_remove",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3635, 36),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3571, 36)
        )
    )
}

/**
 * 46 bytes in both files; the default offset 3608 follows settings_lora_remove ending before 3571
 * + 36 = 3607, and zh 3672 follows 3635 + 36 = 3671.
 */
val Res.string.settingsLoraStrength: StringResource by lazy {
    StringResource(
        id = "string:settings_lora_strength",
        key = "settings_lora_strength",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3672, 46),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3608, 46)
        )
    )
}

/**
 * The default offset 3655 follows settings_lora_strength ending before 3608 + 46 = 3654; in zh,
 * 3719 follows 3672 + 46 = 3718.
 */
val Res.string.settingsLoraSubtitle: StringResource by lazy {
    StringResource(
        id = "string:settings_lora_subtitle",
        key = "settings_lora_subtitle",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3719, 66),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3655, 70)
        )
    )
}

/**
 * 43 bytes in both files; the default offset 3726 follows the LoRA subtitle ending before 3655 +
 * 70 = 3725, and zh 3786 follows 3719 + 66 = 3785.
 */
val Res.string.settingsLoraTitle: StringResource by lazy {
    StringResource(
        id = "string:settings_lora_title",
        key = "settings_lora_title",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3786, 43),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3726, 43)
        )
    )
}

/**
 * The default offset 3879 follows the offload description ending before 3770 + 108 = 3878; in zh,
 * 3983 follows a 152-byte description (3830 + 152 = 3982).
 */
val Res.string.settingsOffloadToCpu: StringResource by lazy {
    StringResource(
        id = "string:settings_offload_to_cpu",
        key = "settings_offload_to_cpu",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3983, 59),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3879, 51)
        )
    )
}

/**
 * The default offset 3770 follows settings_lora_title ending before 3726 + 43 = 3769; in zh, 3830
 * follows 3786 + 43 = 3829.
 */
val Res.string.settingsOffloadToCpuDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_offload_to_cpu_desc",
        key = "settings_offload_to_cpu_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 3830, 152),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3770, 108)
        )
    )
}

/**
 * The default offset 3931 follows settings_offload_to_cpu ending before 3879 + 51 = 3930; in zh,
 * 4043 follows 3983 + 59 = 4042.
 */
val Res.string.settingsPresetLandscape: StringResource by lazy {
    StringResource(
        id = "string:settings_preset_landscape",
        key = "settings_preset_landscape",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 4043, 53),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3931, 45)
        )
    )
}

/**
 * The default offset 3977 follows the landscape preset ending before 3931 + 45 = 3976; in zh, 4097
 * follows 4043 + 53 = 4096.
 */
val Res.string.settingsPresetPortrait: StringResource by lazy {
    StringResource(
        id = "string:settings_preset_portrait",
        key = "settings_preset_portrait",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 4097, 52),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 3977, 44)
        )
    )
}

/**
 * 38 bytes in both files; the default offset 4022 follows the portrait preset ending before 3977 +
 * 44 = 4021, and zh 4150 follows 4097 + 52 = 4149.
 */
val Res.string.settingsPresetSquare: StringResource by lazy {
    StringResource(
        id = "string:settings_preset_square",
        key = "settings_preset_square",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 4150, 38),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 4022, 38)
        )
    )
}

/**
 * 35 bytes in both files; the default offset 4061 follows settings_preset_square ending before
 * 4022 + 38 = 4060, and zh 4189 follows 4150 + 38 = 4188.
 */
val Res.string.settingsQuantAuto: StringResource by lazy {
    StringResource(
        id = "string:settings_quant_auto",
        key = "settings_quant_auto",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 4189, 35),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 4061, 35)
        )
    )
}

/**
 * The default offset 4097 follows settings_quant_auto ending before 4061 + 35 = 4096; in zh, 4225
 * follows 4189 + 35 = 4224.
 */
val Res.string.settingsQuantDefault: StringResource by lazy {
    StringResource(
        id = "string:settings_quant_default",
        key = "settings_quant_default",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 4225, 46),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 4097, 50)
        )
    )
}

/**
 * The longest spans declared here (943 bytes zh, 891 default); the default offset 4148 follows
 * settings_quant_default ending before 4097 + 50 = 4147.
 */
val Res.string.settingsQuantInfo: StringResource by lazy {
    StringResource(
        id = "string:settings_quant_info",
        key = "settings_quant_info",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 4272, 943),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 4148, 891)
        )
    )
}

/**
 * The default offset 5453 follows the 249-byte warning ending before 5203 + 249 = 5452; in zh,
 * 5617 follows 5371 + 245 = 5616.
 */
val Res.string.settingsQuantization: StringResource by lazy {
    StringResource(
        id = "string:settings_quantization",
        key = "settings_quantization",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5617, 57),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5453, 65)
        )
    )
}

/**
 * The default offset 5040 follows the quant info text ending before 4148 + 891 = 5039; in zh, 5216
 * follows 4272 + 943 = 5215.
 */
val Res.string.settingsQuantizationDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_quantization_desc",
        key = "settings_quantization_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5216, 154),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5040, 162)
        )
    )
}

/**
 * The default offset 5203 follows the quantization description ending before 5040 + 162 = 5202; in
 * zh, 5371 follows 5216 + 154 = 5370.
 */
val Res.string.settingsQuantizationWarning: StringResource by lazy {
    StringResource(
        id = "string:settings_quantization_warning",
        key = "settings_quantization_warning",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5371, 245),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5203, 249)
        )
    )
}

/**
 * The default offset 5519 follows settings_quantization ending before 5453 + 65 = 5518; in zh,
 * 5675 follows 5617 + 57 = 5674.
 */
val Res.string.settingsQuickPresets: StringResource by lazy {
    StringResource(
        id = "string:settings_quick_presets",
        key = "settings_quick_presets",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5675, 46),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5519, 50)
        )
    )
}

/**
 * The default offset 5664 follows the sampler description ending before 5570 + 93 = 5663; in zh,
 * 5804 follows 5722 + 81 = 5803.
 */
val Res.string.settingsSampler: StringResource by lazy {
    StringResource(
        id = "string:settings_sampler",
        key = "settings_sampler",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5804, 40),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5664, 44)
        )
    )
}

/**
 * The default offset 5570 follows settings_quick_presets ending before 5519 + 50 = 5569; in zh,
 * 5722 follows 5675 + 46 = 5721.
 */
val Res.string.settingsSamplerDesc: StringResource by lazy {
    StringResource(
        id = "string:settings_sampler_desc",
        key = "settings_sampler_desc",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5722, 81),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5570, 93)
        )
    )
}

/**
 * Here zh is longer (38 bytes) than default (30); the default offset 5784 follows the steps
 * description ending before 5709 + 74 = 5783.
 */
val Res.string.settingsSteps: StringResource by lazy {
    StringResource(
        id = "string:settings_steps",
        key = "settings_steps",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5916, 38),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5784, 30)
        )
    )
}

/**
 * The default offset 5709 follows settings_sampler ending before 5664 + 44 = 5708; in zh, 5845
 * follows 5804 + 40 = 5844.
 */
val Res.string.settingsStepsDescription: StringResource by lazy {
    StringResource(
        id = "string:settings_steps_description",
        key = "settings_steps_description",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 5845, 70),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5709, 74)
        )
    )
}

/**
 * 30 bytes in both files; the default offset 5912 follows settings_title ending before 5877 + 34 =
 * 5911, and zh 6040 follows 6009 + 30 = 6039.
 */
val Res.string.settingsWidth: StringResource by lazy {
    StringResource(
        id = "string:settings_width",
        key = "settings_width",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6040, 30),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5912, 30)
        )
    )
}

/**
 * 28 bytes in both files; the default offset 280 follows copy ending before 259 + 20 = 279, and zh
 * 248 follows 227 + 20 = 247.
 */
val Res.string.creating: StringResource by lazy {
    StringResource(
        id = "string:creating",
        key = "creating",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 248, 28),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 280, 28)
        )
    )
}

/**
 * 34 bytes in both files; the default offset 309 follows creating ending before 280 + 28 = 308,
 * and zh 277 follows 248 + 28 = 276.
 */
val Res.string.darkTheme: StringResource by lazy {
    StringResource(
        id = "string:dark_theme",
        key = "dark_theme",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 277, 34),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 309, 34)
        )
    )
}

/**
 * The default offset 813 follows image_saved ending before 761 + 51 = 812; in zh, 745 follows 701
 * + 43 = 744.
 */
val Res.string.lightTheme: StringResource by lazy {
    StringResource(
        id = "string:light_theme",
        key = "light_theme",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 745, 35),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 813, 35)
        )
    )
}

/**
 * The default offset 1000 follows scroll_to_bottom ending before 951 + 48 = 999; in zh, 928
 * follows 883 + 44 = 927.
 */
val Res.string.selectLlmModelTitle: StringResource by lazy {
    StringResource(
        id = "string:select_llm_model_title",
        key = "select_llm_model_title",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 928, 62),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 1000, 66)
        )
    )
}

/**
 * The default offset 5971 follows the "setting" entry ending before 5943 + 27 = 5970; in zh, 6095
 * follows 6071 + 23 = 6094.
 */
val Res.string.stopGeneration: StringResource by lazy {
    StringResource(
        id = "string:stop_generation",
        key = "stop_generation",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6095, 39),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5971, 43)
        )
    )
}

/**
 * The key "setting" is distinct from every "settings_" key; its default offset 5943 follows
 * settings_width ending before 5912 + 30 = 5942.
 */
val Res.string.setting: StringResource by lazy {
    StringResource(
        id = "string:setting",
        key = "setting",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6071, 23),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 5943, 27)
        )
    )
}

/**
 * The property keeps the key's snake_case spelling, so callers write Res.string.snackbar_message.
 * Its spans start at the highest offsets declared here, 6320 in zh and 6256 in default, and end
 * before 6364 and 6296.
 */
val Res.string.snackbar_message: StringResource by lazy {
    StringResource(
        id = "string:snackbar_message",
        key = "snackbar_message",
        items = setOf(
            ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/minediffusion.composeapp.generated.resources/values-zh/strings.commonMain.cvr", 6320, 44),
            ResourceItem(setOf(), "composeResources/minediffusion.composeapp.generated.resources/values/strings.commonMain.cvr", 6256, 40)
        )
    )
}
