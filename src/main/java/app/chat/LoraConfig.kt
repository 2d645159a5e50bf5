package app.chat

import util.IdGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * LoRA model configuration.
 * 
 * @param id Unique identifier for the LoRA configuration.
 * @param path File path to the LoRA model.
 * @param name Display name of the LoRA model.
 * @param strength Strength/weight of the LoRA effect.
 * @param isEnabled Whether this LoRA is currently active.
 */
@Serializable
@SerialName("com.onion.model.LoraConfig")
data class LoraConfig(
    val id: String = IdGenerator.nextId().toString(),
    val path: String,
    val name: String,
    var strength: Float = 1.0f,
    var isEnabled: Boolean = true // 默认启用
)
