package com.quavivel.shromikseba

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Stacks the next offscreenPageLimit package cards behind the current one, each a little smaller,
 * lower and fainter; a card swiped away to the left fades out.
 */
class SliderTransformer(private val offscreenPageLimit: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationZ = -position
        if (position <= 0f) {
            page.translationX = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f + position
        } else {
            val scale = 1f - 0.1f * position
            page.translationX = -page.width * position
            page.translationY = page.height * (1f - scale) / 2f + 20f * position
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = if (position < offscreenPageLimit + 1) 1f - position / (offscreenPageLimit + 1) else 0f
        }
    }
}
