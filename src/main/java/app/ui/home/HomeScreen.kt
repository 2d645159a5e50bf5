/*
 * Builds the home destination and its screen. HomeScreen reads the injected DiffusionViewModel's
 * flows (step, prompt, tips, messages and load events) and the shared FilePicker. It lays out a
 * model list above an optional chat list, with a prompt bar at the bottom and two tip dialogs on
 * top. The step value is shared with every model item and button: while it equals 1, send and
 * tip-confirm clicks are ignored and the animation item is drawn at half alpha.
 * renderFileSelectionCard and ChatBubble hold no state and take their data and actions as
 * parameters.
 */
package app.ui.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.chat.ChatMessage
import app.navigation.route.HomeRoute
import app.navigation.route.Route
import app.platform.FilePicker
import app.strings.Res
import app.strings.aiImage
import app.strings.selectLlmModelTitle
import app.strings.sendMessage
import app.strings.settingsAdvancedTitle
import app.strings.settingsBack
import coil3.compose.AsyncImage
import engine.ModelKind
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import ui.textstyle.MediumOutlinedTextField
import viewmodel.DiffusionViewModel
import viewmodel.LoadEvent

/** The home destination: model cards, the chat list and the prompt. */
fun NavGraphBuilder.addHomeDestination(onSettings: () -> Unit, onAdvanced: () -> Unit) =
    routeDestination(HomeRoute.INSTANCE) { HomeScreen(onSettings, onAdvanced) }

/** A destination at [route]'s name, with its transitions when it has them. */
internal fun NavGraphBuilder.routeDestination(route: Route, content: @Composable () -> Unit) {
    // A route whose transitions are null falls back to None, so it appears and leaves with no
    // animation.
    composable(
        route = route.route,
        enterTransition = { route.enterTransition ?: EnterTransition.None },
        exitTransition = { route.exitTransition ?: ExitTransition.None },
    ) { content() }
}

/** Hands the system document picker to [picker] while the calling screen shows. */
@Composable
fun AttachFilePicker(picker: FilePicker) {
    // The picker's answer goes to FilePicker.onResult, which completes the pick that is waiting.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { picker.onResult(it) }
    // Keyed by the launcher, so the picker is attached again whenever a new launcher instance is
    // created.
    DisposableEffect(launcher) {
        picker.attach { launcher.launch(it) }
        onDispose { }
    }
}

/**
 * Every piece of state this screen needs is gathered first, so the items, the bars and the dialogs
 * below all read the same values.
 */
@Composable
private fun HomeScreen(onSettings: () -> Unit, onAdvanced: () -> Unit) {
    // The view model is declared single, so this is the same instance that every other screen
    // injecting it gets.
    val viewModel = koinInject<DiffusionViewModel>()
    // FilePicker.pick returns null until a launcher is attached, so this must run while the screen
    // shows for model selection to open the picker.
    AttachFilePicker(koinInject())
    val scope = rememberCoroutineScope()
    val hostState = remember { SnackbarHostState() }
    val chatState = rememberLazyListState()
    // Kept as a State rather than a delegated value, because the model items and label helpers
    // receive it and read it themselves.
    val stepState = viewModel.step.collectAsState()
    val prompt by viewModel.promptText.collectAsState()
    val tip by viewModel.tip.collectAsState()
    val optionalTip by viewModel.optionalTip.collectAsState()
    // Only the send click and the StepCollector collecting step receive this flag, so those two
    // decide when the spinner shows.
    val isDiffusing = remember { mutableStateOf(false) }
    val messages = viewModel.messages
    val clipboard = LocalClipboardManager.current

    // Keyed on the view model, so collection restarts only if a different instance is injected.
    LaunchedEffect(viewModel) { viewModel.step.collect(StepCollector(isDiffusing)) }
    // showSnackbar suspends until the snackbar is dismissed, so a second event waits until the
    // first message is gone.
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            when (it) {
                LoadEvent.Loaded -> fileLoadAction(hostState)
                is LoadEvent.Failed -> hostState.showSnackbar(it.message)
            }
        }
    }
    // Runs again on every change in the message count. An empty list is skipped because it has no
    // last item to scroll to.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) ScrollToLastCoroutine(chatState, messages).invoke()
    }

    // Remembered per view model, so the item objects and the slot values they capture are created
    // once rather than on every recomposition.
    val items = remember(viewModel) {
        // Each kind's slot is looked up twice below, once for its name and once for its loading
        // value.
        fun slot(kind: ModelKind) = viewModel.slot(kind)
        object {
            // derivedStateOf notifies readers only when the mapped value changes. For example,
            // step going from 2 to 3 keeps 1f and triggers nothing, while 1 gives 0.5f.
            val animation = FileAnimationItem(onSettings, derivedStateOf { if (stepState.value == 1) 0.5f else 1f })
            val diffusion = DiffusionModelItem(scope, stepState, viewModel, slot(ModelKind.Diffusion).name, slot(ModelKind.Diffusion).loading)
            val vae = VaeModelItem(scope, stepState, viewModel, slot(ModelKind.Vae).name, slot(ModelKind.Vae).loading)
            val llm = LlmModelItem(scope, stepState, viewModel, slot(ModelKind.Llm).name, slot(ModelKind.Llm).loading)
            val clipL = ClipLTipItem(scope, stepState, viewModel, slot(ModelKind.ClipL).name, slot(ModelKind.ClipL).loading)
            val clipG = ClipGTipItem(scope, stepState, viewModel, slot(ModelKind.ClipG).name, slot(ModelKind.ClipG).loading)
            val t5 = T5TipItem(scope, stepState, viewModel, slot(ModelKind.T5).name, slot(ModelKind.T5).loading)
        }
    }
    // Rebuilt on each composition, so it always holds the current message list, scope and
    // clipboard.
    val renderer = LazyItemRenderer(messages, scope, viewModel, hostState, clipboard)

    Scaffold(
        snackbarHost = { SnackbarHost(hostState, snackbar = HomeScreenLambdas.snackbarHostLambda) },
        bottomBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                MediumOutlinedTextField(
                    value = prompt,
                    onValueChange = { viewModel.promptText.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = HomeScreenLambdas.faintTextLambda,
                    leadingIcon = {
                        IconButton(onClick = { scope.launch { ShowMessageCoroutine(hostState).invoke() } }) {
                            HomeScreenLambdas.attachmentIconLambda()
                        }
                    },
                    trailingIcon = if (prompt.isEmpty()) null else {
                        { IconButton(onClick = { viewModel.promptText.value = "" }) { HomeScreenLambdas.clearIconLambda() } }
                    },
                    maxLines = 3,
                )
                // The scroll-to-bottom button exists only when there is a chat list to scroll.
                if (messages.isNotEmpty()) {
                    IconButton(onClick = { scope.launch { ScrollToLastCoroutine(chatState, messages).invoke() } }) {
                        HomeScreenLambdas.scrollToBottomIconLambda()
                    }
                }
                // Clicks are ignored while step equals 1. A blank prompt still runs the validation
                // but leaves the spinner off, since isDiffusing is set to false.
                IconButton(onClick = {
                    if (stepState.value != 1) {
                        isDiffusing.value = viewModel.promptText.value.isNotBlank()
                        scope.launch { ValidatePromptCoroutine(viewModel, hostState).invoke() }
                    }
                }) {
                    if (isDiffusing.value) {
                        CircularProgressIndicator(Modifier.size(20.dp))
                    } else {
                        Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(Res.string.sendMessage))
                    }
                }
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The two lists split the height by weight. With no messages the model list takes it
            // all; otherwise it takes 0.45 against the chat's 0.55, that is 45% and 55%.
            LazyColumn(
                modifier = Modifier.weight(if (messages.isEmpty()) 1f else 0.45f).fillMaxWidth(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The item order sets the screen order: animation, advanced settings, core header,
                // diffusion, optional header with info, then VAE, LLM, CLIP-L, CLIP-G and T5.
                item { with(items.animation) { renderContent() } }
                item {
                    TextButton(onClick = onAdvanced) { Text(stringResource(Res.string.settingsAdvancedTitle)) }
                }
                // The shared lambda is passed as the item content itself, so no new lambda is made
                // per composition.
                item(content = HomeScreenLambdas.coreModelItemLambda)
                item { with(items.diffusion) { renderItem() } }
                item {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) { HomeScreenLambdas.optionalModulesItemLambda(this@item) }
                        // The info button hands the view model and the step state to
                        // optionalTipAction on the screen's scope.
                        IconButton(onClick = { scope.launch { optionalTipAction(viewModel, stepState) } }) {
                            Icon(Icons.Filled.Info, contentDescription = "Optional modules")
                        }
                    }
                }
                item { with(items.vae) { renderItem() } }
                item { with(items.llm) { renderItem() } }
                // The three CLIP and T5 items are called as functions with the LazyItemScope
                // receiver, unlike VAE and LLM, which use renderItem.
                item { items.clipL(this) }
                item { items.clipG(this) }
                item { items.t5(this) }
            }
            if (messages.isNotEmpty()) {
                // Maps a list index to that message's id; the cast requires every element of
                // messages to be a ChatMessage.
                val keyOf = IndexedItemMapper({ (it as ChatMessage).id }, messages)
                LazyColumn(state = chatState, modifier = Modifier.weight(0.55f).fillMaxWidth()) {
                    // The id is the item key, so rows keep their state when messages are inserted;
                    // a null id makes the !! throw.
                    items(messages.size, key = { keyOf(it)!! }, contentType = ListIndexMapper(NullCallback, messages)) {
                        renderer.renderItem(this, it)
                    }
                }
            }
        }
    }

    // Only Diffusion, Vae and Llm are in TIP_TITLES, so getValue throws for any other kind stored
    // in tip. Llm has no TIP_TEXTS entry and uses the string resource instead.
    tip?.let { kind ->
        val slot = viewModel.slot(kind)
        AlertDialog(
            onDismissRequest = viewModel::dismissTip,
            title = { Text(TIP_TITLES.getValue(kind)) },
            text = {
                Text(if (kind == ModelKind.Llm) stringResource(Res.string.selectLlmModelTitle) else TIP_TEXTS.getValue(kind))
            },
            confirmButton = {
                Button(onClick = { if (stepState.value != 1) scope.launch { NameCollector(viewModel).collect() } }) {
                    // TipButtonLabel is built from the step state and the slot's name, then
                    // invoked with the button's RowScope.
                    TipButtonLabel(stepState, slot.name)(this)
                }
            },
            dismissButton = { TextButton(onClick = viewModel::dismissTip) { Text(stringResource(Res.string.settingsBack)) } },
        )
    }
    // Both dismissing and confirming call dismissTip, which is the only way this dialog closes.
    if (optionalTip) {
        AlertDialog(
            onDismissRequest = viewModel::dismissTip,
            title = { Text("Optional Modules") },
            text = { Text("VAE, LLM, CLIP-L, CLIP-G and T5XXL files are optional: load the ones your diffusion model needs.") },
            confirmButton = { TextButton(onClick = viewModel::dismissTip) { Text(stringResource(Res.string.settingsBack)) } },
        )
    }
}

/**
 * Keys are the kinds this screen opens a tip dialog for; TIP_TEXTS below has no Llm entry.
 */
private val TIP_TITLES = mapOf(ModelKind.Diffusion to "Diffusion Model", ModelKind.Vae to "VAE Model", ModelKind.Llm to "LLM Model")
private val TIP_TEXTS = mapOf(
    ModelKind.Diffusion to "Pick the diffusion model file (for example .gguf or .safetensors). It is required to generate images.",
    ModelKind.Vae to "Pick a VAE file to decode images with, when the diffusion model has none of its own.",
)

/** One model file card: its title and badge, the loaded file's name, and the select button. */
@Composable
fun renderFileSelectionCard(
    title: String,
    badge: String,
    description: String,
    isRequired: Boolean,
    isSending: Boolean,
    gradientColors: List<Color>,
    onTipClick: () -> Unit,
) {
    // Brush.horizontalGradient needs at least two colors, so gradientColors must hold two or more.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(2.dp, Brush.horizontalGradient(gradientColors)),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(
                    badge,
                    style = MaterialTheme.typography.labelSmall,
                    color = if (isRequired) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.secondary,
                )
                Text(
                    description.ifEmpty { "No file selected" },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Button(onClick = onTipClick) {
                // The label is chosen from two flags: whether a load is in progress and whether a
                // file is already set.
                with(ButtonLabelRenderer(isSending, description.isNotEmpty())) { renderLabel() }
            }
        }
    }
}

/** A chat row's bubble: the text, or the image with its save, regenerate and copy actions. */
@Composable
fun ChatBubble(
    text: String,
    bytes: ByteArray?,
    isUser: Boolean,
    onSave: (ByteArray) -> Any?,
    onRetry: (() -> Any?)?,
    onCopy: (String) -> Unit,
    params: Map<String, Any>?,
) {
    // User bubbles use primaryContainer and all other bubbles use surfaceVariant.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = if (isUser) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (bytes != null) {
                // Coil decodes the image straight from the byte array; its height is capped at 240
                // dp.
                AsyncImage(
                    model = bytes,
                    contentDescription = stringResource(Res.string.aiImage),
                    modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp),
                )
                if (params != null) {
                    // A missing key prints as null. For example, width 512, height 768 and steps
                    // 20 begin the line as "512×768 · 20 steps". Each LoRA adds " · LoRA name",
                    // and a loras value that is not a List adds nothing.
                    Text(
                        "${params["width"]}×${params["height"]} · ${params["steps"]} steps · CFG ${params["cfgScale"]} · " +
                            "${params["sampler"]} · seed ${params["seed"]}" +
                            (params["loras"] as? List<*>).orEmpty().joinToString("") { " · LoRA $it" },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Row {
                    IconButton(onClick = { onSave(bytes) }) { HomeScreenLambdas.saveImageIconLambda() }
                    // Regenerate appears only when a retry action was given.
                    if (onRetry != null) IconButton(onClick = { onRetry() }) { HomeScreenLambdas.regenerateIconLambda() }
                    // Copy prefers the prompt stored in params when it is a String, and falls back
                    // to the bubble's text.
                    IconButton(onClick = { onCopy(params?.get("prompt") as? String ?: text) }) { HomeScreenLambdas.copyPromptIconLambda() }
                }
            } else {
                // A bubble without image bytes shows only its text and a copy button.
                Text(text)
                IconButton(onClick = { onCopy(text) }) { HomeScreenLambdas.copyTextIconLambda() }
            }
        }
    }
}
