/*
 * Checks, under Robolectric's native graphics, that GraphicsLayerImpl passes its blend mode,
 * compositing strategy, clip, outline and position on to the RenderNode it holds, and that what it
 * records actually renders. The test reads that private node by reflection and asserts the node's
 * flags after each property change. It then records a red fill into the layer and draws the layer
 * into a root RenderNode. A HardwareRenderer renders that root into an ImageReader, and the pixels
 * are read back from it.
 */
package parts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.HardwareRenderer
import android.graphics.Outline
import android.graphics.PixelFormat
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.graphics.RenderNode
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.graphics.CompositingStrategyHolder
import app.graphics.GraphicsLayerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import render.DrawCanvasHolder

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GraphicsLayerTest {
    /**
     * Reaches the private field "renderNode" by reflection, so renaming the field, or changing its
     * type away from RenderNode, makes every test here fail.
     */
    private fun node(layer: GraphicsLayerImpl) =
        GraphicsLayerImpl::class.java.getDeclaredField("renderNode").apply { isAccessible = true }.get(layer) as RenderNode

    @Test fun blendModeClipAndRecording() {
        val layer = GraphicsLayerImpl(1L)
        val node = node(layer)
        assertFalse(node.useCompositingLayer)
        // blendMode takes an Int; a Compose BlendMode is an inline Int value class, so its
        // hashCode is that Int. Any mode other than SrcOver needs a compositing layer, and going
        // back to SrcOver drops it.
        layer.blendMode = BlendMode.Multiply.hashCode()
        assertTrue(node.useCompositingLayer)
        layer.blendMode = BlendMode.SrcOver.hashCode()
        assertFalse(node.useCompositingLayer)
        // The offscreen strategy turns the compositing layer on even though the blend mode is
        // SrcOver.
        layer.compositingStrategy = CompositingStrategyHolder.Strategies.offscreen
        assertTrue(node.useCompositingLayer)

        layer.clip = true
        assertTrue(node.clipToBounds)
        // Once an outline is set while clip is on, clipping moves from the bounds to the oval
        // outline.
        layer.setOutline(Outline().apply { setOval(0, 0, 20, 20) }, 0L)
        assertFalse(node.clipToBounds)
        assertTrue(node.clipToOutline)

        // The size is packed into one Long: width 20 in the high 32 bits and height 10 in the low
        // 32. The node therefore covers x 5..25 and y 5..15.
        layer.setPosition(5, 5, (20L shl 32) or 10L)
        assertEquals(20, node.width)
        assertEquals(10, node.height)
        val target = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        layer.draw(Density(1f), LayoutDirection.Ltr, Canvas(target)) {
            drawContext.drawCanvas!!.nativeCanvas.drawColor(Color.RED)
        }
        assertTrue(layer.hasDisplayList())
        assertTrue(layer.visible)
        // RenderNodes draw only on hardware canvases: a root node drawn by a HardwareRenderer
        val root = RenderNode("root").apply { setPosition(0, 0, 40, 40) }
        layer.drawInto(DrawCanvasHolder(root.beginRecording()))
        root.endRecording()
        val reader = ImageReader.newInstance(40, 40, PixelFormat.RGBA_8888, 1,
            HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT)
        val renderer = HardwareRenderer().apply { setSurface(reader.surface); setContentRoot(root) }
        // setWaitForPresent(true) makes syncAndDraw return only after the frame is queued, so
        // acquireNextImage has an image to take.
        renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
        val image = reader.acquireNextImage()
        val pixels = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        pixels.copyPixelsFromBuffer(image.planes[0].buffer)
        // Pixel (10, 8) lies inside the 20×10 node placed at (5, 5), so it is red. Pixel (35, 35)
        // lies outside it and stays fully transparent, which is 0.
        assertEquals(Color.RED, pixels.getPixel(10, 8))
        assertEquals(0, pixels.getPixel(35, 35))
    }
}
