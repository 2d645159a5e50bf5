/*
 * Builds the settings screen and the advanced settings screen, and registers each as a navigation
 * destination. Every control reads the current AppSettings collected from the injected
 * SettingsStore. It writes back by passing store.update a function that copies the settings with
 * one field changed, so the screens hold no settings state of their own. SettingsPage, Section,
 * SliderSetting, SwitchSetting and Choice are the shared layout pieces both screens are built
 * from, and LoraRow edits one LoRA entry, found by its id. Slider values are snapped before they
 * are stored: to whole numbers, halves, multiples of 64 or tenths.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import app.chat.LoraConfig
import app.navigation.route.AdvancedSettingRoute
import app.navigation.route.SettingRoute
import app.platform.FilePicker
import app.settings.AppSettings
import app.settings.SettingsStore
import app.strings.*
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import kotlin.math.roundToInt

/**
 * Registers SettingsScreen under SettingRoute.INSTANCE; onBack goes straight to the page's back
 * arrow.
 */
fun NavGraphBuilder.addSettingScreen(onBack: () -> Unit) = routeDestination(SettingRoute.INSTANCE) { SettingsScreen(onBack) }

fun NavGraphBuilder.addAdvancedSettingScreen(onBack: () -> Unit) =
    routeDestination(AdvancedSettingRoute.INSTANCE) { AdvancedSettingsScreen(onBack) }

/**
 * Quick size presets as (label, width, height). Every value is a multiple of 64 inside 256..1024,
 * so after a preset is applied both size sliders sit exactly on one of their stops.
 */
private val PRESETS = listOf(
    Triple(Res.string.settingsPresetSquare, 512, 512),
    Triple(Res.string.settingsPresetPortrait, 512, 768),
    Triple(Res.string.settingsPresetLandscape, 768, 512),
)

@Composable
private fun SettingsScreen(onBack: () -> Unit) {
    val store = koinInject<SettingsStore>()
    val picker = koinInject<FilePicker>()
    AttachFilePicker(picker)
    // The scope is cancelled when this screen leaves composition; the LoRA add button launches its
    // file pick in it.
    val scope = rememberCoroutineScope()
    // Collecting through the delegate makes any store change recompose the screen with the new
    // values.
    val settings by store.settings.collectAsState()
    SettingsPage(Res.string.settingsTitle, Res.string.settingsSubtitle, onBack) {
        Section(Res.string.settingsGenerationQuality, Res.string.settingsGenerationQualitySubtitle) {
            // 48 stops between 1 and 50 give 50 positions, one per whole number; roundToInt
            // removes float drift, so 12.9998 is stored as 13.
            SliderSetting(Res.string.settingsSteps, Res.string.settingsStepsDescription, "${settings.steps}", "steps",
                settings.steps.toFloat(), 1f..50f, 48) { v -> store.update { it.copy(steps = v.roundToInt()) } }
            // 37 stops between 1 and 20 give 39 positions, 0.5 apart. Doubling, rounding and
            // halving snaps the value to halves again: 7.26 gives 14.52, then 15, then 7.5.
            SliderSetting(Res.string.settingsCfgScale, Res.string.settingsCfgScaleDescription, "${settings.cfgScale}", "cfg",
                settings.cfgScale, 1f..20f, 37) { v -> store.update { it.copy(cfgScale = (v * 2).roundToInt() / 2f) } }
        }
        Section(Res.string.settingsImageDimensions, Res.string.settingsImageDimensionsSubtitle) {
            // 11 stops across 256..1024 give 13 positions, 64 apart (256, 320, ..., 1024).
            // Dividing by 64, rounding and multiplying back keeps the stored width on that grid:
            // 700 gives 10.94, then 11, then 704.
            SliderSetting(Res.string.settingsWidth, null, "${settings.width}", "width", settings.width.toFloat(), 256f..1024f, 11) { v ->
                store.update { it.copy(width = (v / 64).roundToInt() * 64) }
            }
            // Height uses the same 64-pixel grid as width.
            SliderSetting(Res.string.settingsHeight, null, "${settings.height}", "height", settings.height.toFloat(), 256f..1024f, 11) { v ->
                store.update { it.copy(height = (v / 64).roundToInt() * 64) }
            }
            Text(stringResource(Res.string.settingsQuickPresets), style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((name, width, height) in PRESETS) {
                    // A preset sets width and height in a single update.
                    OutlinedButton(onClick = { store.update { it.copy(width = width, height = height) } }) {
                        Text(stringResource(name))
                    }
                }
            }
        }
        Section(Res.string.settingsSampler, Res.string.settingsSamplerDesc) {
            // One radio row per entry of AppSettings.SAMPLERS. A row is selected when its string
            // equals the stored sampler, so a stored value that is not in the list leaves every
            // row unselected.
            for (sampler in AppSettings.SAMPLERS) {
                Choice(sampler, settings.sampler == sampler) { store.update { it.copy(sampler = sampler) } }
            }
        }
        Section(Res.string.settingsBatchCount, Res.string.settingsBatchCountDescription) {
            // Two stops between 1 and 4 give exactly the values 1, 2, 3 and 4.
            SliderSetting(Res.string.settingsBatchCount, null, "${settings.batchCount}", "batch", settings.batchCount.toFloat(), 1f..4f, 2) { v ->
                store.update { it.copy(batchCount = v.roundToInt()) }
            }
        }
        Section(Res.string.settingsLoraTitle, Res.string.settingsLoraSubtitle) {
            Text(stringResource(Res.string.settingsLoraFiles), style = MaterialTheme.typography.titleSmall)
            for (lora in settings.loras) {
                LoraRow(lora, store)
            }
            OutlinedButton(onClick = {
                scope.launch {
                    // When pick returns null, the coroutine ends and the settings are not changed.
                    val file = picker.pick() ?: return@launch
                    // Appends a LoraConfig with the file's URI as its path; picking the same file
                    // twice appends it twice.
                    store.update { it.copy(loras = it.loras + LoraConfig(path = file.uri.toString(), name = file.name)) }
                }
            }) { Text(stringResource(Res.string.settingsLoraAdd)) }
        }
        Section(Res.string.setting, null) {
            // Both rows write the one darkTheme flag, so exactly one of the two is selected at any
            // time.
            Choice(stringResource(Res.string.lightTheme), !settings.darkTheme) { store.update { it.copy(darkTheme = false) } }
            Choice(stringResource(Res.string.darkTheme), settings.darkTheme) { store.update { it.copy(darkTheme = true) } }
        }
        Section(Res.string.settingsCurrentConfiguration, null) {
            // A read-only summary: steps, CFG, width×height, sampler and batch count, joined by
            // middle dots.
            Text("${settings.steps} · ${settings.cfgScale} · ${settings.width}×${settings.height} · ${settings.sampler} · ${settings.batchCount}")
        }
    }
}

@Composable
private fun LoraRow(lora: LoraConfig, store: SettingsStore) {
    // Rebuilds the whole LoRA list and applies update only to entries whose id equals this row's
    // id; the other entries keep their values and positions.
    fun change(update: (LoraConfig) -> LoraConfig) =
        store.update { s -> s.copy(loras = s.loras.map { if (it.id == lora.id) update(it) else it }) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(lora.name, Modifier.weight(1f))
                Switch(lora.isEnabled, { on -> change { it.copy(isEnabled = on) } }, Modifier.testTag("lora-enabled-${lora.name}"))
                // Removal keeps every entry with a different id, so it finds this LoRA by id and
                // not by its position in the list.
                TextButton(onClick = { store.update { s -> s.copy(loras = s.loras.filter { it.id != lora.id }) } }) {
                    Text(stringResource(Res.string.settingsLoraRemove))
                }
            }
            Text("${stringResource(Res.string.settingsLoraStrength)}: ${lora.strength}")
            // The slider has no steps, so it moves freely over 0..2; each value is rounded to
            // tenths before it is stored: 1.234 gives 12.34, then 12, then 1.2.
            Slider(
                value = lora.strength,
                onValueChange = { v -> change { it.copy(strength = (v * 10).roundToInt() / 10f) } },
                valueRange = 0f..2f,
                modifier = Modifier.testTag("lora-strength-${lora.name}"),
            )
        }
    }
}

@Composable
private fun AdvancedSettingsScreen(onBack: () -> Unit) {
    val store = koinInject<SettingsStore>()
    val settings by store.settings.collectAsState()
    SettingsPage(Res.string.settingsAdvancedTitle, Res.string.settingsAdvancedSubtitle, onBack) {
        // Each switch copies the settings with one boolean changed.
        SwitchSetting(Res.string.settingsEnableMmap, Res.string.settingsEnableMmapDesc, settings.enableMmap) { on -> store.update { it.copy(enableMmap = on) } }
        SwitchSetting(Res.string.settingsFlashAttn, Res.string.settingsFlashAttnDesc, settings.flashAttn) { on -> store.update { it.copy(flashAttn = on) } }
        Text(stringResource(Res.string.settingsFlashAttnInfo), style = MaterialTheme.typography.bodySmall)
        SwitchSetting(Res.string.settingsOffloadToCpu, Res.string.settingsOffloadToCpuDesc, settings.offloadToCpu) { on -> store.update { it.copy(offloadToCpu = on) } }
        SwitchSetting(Res.string.settingsKeepClipOnCpu, Res.string.settingsKeepClipOnCpuDesc, settings.keepClipOnCpu) { on -> store.update { it.copy(keepClipOnCpu = on) } }
        SwitchSetting(Res.string.settingsKeepVaeOnCpu, Res.string.settingsKeepVaeOnCpuDesc, settings.keepVaeOnCpu) { on -> store.update { it.copy(keepVaeOnCpu = on) } }
        SwitchSetting(Res.string.settingsConvDirect, Res.string.settingsConvDirectDesc, settings.convDirect) { on -> store.update { it.copy(convDirect = on) } }
        Section(Res.string.settingsQuantization, Res.string.settingsQuantizationDesc) {
            // Quantization is stored as a string; only "auto" and "default" select a row, so any
            // other stored value leaves both rows unselected.
            Choice(stringResource(Res.string.settingsQuantAuto), settings.quantization == "auto") { store.update { it.copy(quantization = "auto") } }
            Choice(stringResource(Res.string.settingsQuantDefault), settings.quantization == "default") { store.update { it.copy(quantization = "default") } }
            Text(stringResource(Res.string.settingsQuantizationWarning), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            Text(stringResource(Res.string.settingsQuantInfo), style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
private fun SettingsPage(title: StringResource, subtitle: StringResource, onBack: () -> Unit, content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        // The header and all the content scroll together as one column, with items 12 dp apart.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(Res.string.settingsBack))
                }
                Column {
                    Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(subtitle), style = MaterialTheme.typography.bodySmall)
                }
            }
            content()
        }
    }
}

@Composable
private fun Section(title: StringResource, subtitle: StringResource?, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleMedium)
            // When the subtitle is null, as the theme and summary sections pass, no subtitle line
            // is drawn.
            if (subtitle != null) Text(stringResource(subtitle), style = MaterialTheme.typography.bodySmall)
            content()
        }
    }
}

@Composable
private fun SliderSetting(
    title: StringResource,
    description: StringResource?,
    valueText: String,
    tag: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    onChange: (Float) -> Unit,
) {
    // The label shows the caller's valueText, which is built from the stored value, so it shows
    // the rounded number rather than the raw drag position.
    Text("${stringResource(title)}: $valueText")
    if (description != null) Text(stringResource(description), style = MaterialTheme.typography.bodySmall)
    // steps counts the stops between the two range ends, not the total number of positions;
    // onChange gets every drag value, and the caller rounds it.
    Slider(value, onChange, Modifier.testTag(tag), valueRange = range, steps = steps)
}

@Composable
private fun SwitchSetting(title: StringResource, description: StringResource, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(description), style = MaterialTheme.typography.bodySmall)
        }
        // The test tag is the title resource's key, so each switch can be found by its setting's
        // string key.
        Switch(checked, onChange, Modifier.testTag(title.key))
    }
}

@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    // The whole row is selectable, so tapping the label also selects; the row and the radio both
    // call the same onSelect.
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick = onSelect)
        Text(label)
    }
}
