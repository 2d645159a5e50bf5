/*
 * Holds one chat message with optional image, video frames and metadata, and compares and hashes
 * it by id alone.
 */
package app.chat

import util.IdGenerator

/**
 * Represents a chat message.
 */
class ChatMessage(
    val message: String,
    val isUser: Boolean,
    val image: ByteArray? = null,
    val videoFrames: List<ByteArray>? = null,
    val metadata: Map<String, Any>? = null,
    val id: Long = IdGenerator.nextId()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false
        // Two messages with the same id are equal even when their text or media differ.
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    /**
     * Prints the image's bytes rather than the array reference.
     */
    override fun toString(): String {
        return "ChatMessage(" +
                "message=$message, " +
                "isUser=$isUser, " +
                "image=${image?.contentToString()}, " +
                "videoFrames=$videoFrames, " +
                "metadata=$metadata, " +
                "id=$id" +
                ")"
    }
}
