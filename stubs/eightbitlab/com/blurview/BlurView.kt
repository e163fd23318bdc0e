/*
 * Stand-in for the BlurView library, which no package registry reachable here serves. It keeps
 * only the members that HomeFragment calls: BlurView is a plain FrameLayout that draws its
 * children and background without any blur, and the blur algorithms do nothing.
 */
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

class RenderEffectBlur : BlurAlgorithm

class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) : BlurAlgorithm

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** Would blur what rootView draws behind this view; the stand-in keeps the view as it is. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView = this

    fun setFrameClearDrawable(drawable: Drawable?): BlurView = this

    /**
     * The radius is ignored here, while the library's BlurView uses it for its blur.
     */
    fun setBlurRadius(radius: Float): BlurView = this
}
