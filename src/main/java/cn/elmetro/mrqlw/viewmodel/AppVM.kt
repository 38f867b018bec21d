/*
 * Adds random-number text helpers, config banner lookups and a one-shot animator runner on top of
 * AdsViewModel. The helpers live in the companion with @JvmStatic so they can be called without an
 * instance, and instance methods forward to them. Banner lookups read cleanConfig on every call.
 */
package cn.elmetro.mrqlw.viewmodel

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

import animation.AnimatorEndAdapter

import cn.elmetro.mrqlw.bean.ConfigBean
import cn.elmetro.mrqlw.core.constant.SettingRepository

import com.daldero.library.ads.core.AdsViewModel

import kotlin.random.Random

open class AppVM : AdsViewModel() {

    // The companion's helpers, also callable on a view model instance.
    @JvmName("randomFromRangeOf")
    fun randomFromRange(dynamicRange: String) = Companion.randomFromRange(dynamicRange)
    @JvmName("findHomeBannerOf")
    fun findHomeBanner(type: Int) = Companion.findHomeBanner(type)
    @JvmName("findTopBannerOf")
    fun findTopBanner(type: Int) = Companion.findTopBanner(type)
    /**
     * No JvmName is needed here because the static version takes the view model as an extra first
     * parameter.
     */
    fun runAnimator(animator: ObjectAnimator?, duration: Long, callback: () -> Unit) = runAnimator(this, animator, duration, callback)

    companion object {
        @JvmStatic
        fun randomFromRange(dynamicRange: String): String {
            // For "10-20" this gives [10, 20] and returns a value from 10 to 20 inclusive, while
            // "1.5-3" truncates to [1, 3]. Input that does not parse to exactly two numbers gives
            // an empty string.
            val nums = dynamicRange.split("-").mapNotNull {
                it.toFloatOrNull()?.toInt()
            }
            return if (nums.size == 2) Random(System.currentTimeMillis()).nextInt(nums[0], nums[1] + 1).toString() else ""
        }

        @JvmStatic
        fun randomDecimalInRange(decimalPlaces: Int, range: String): String {
            val nums = range.split("-").mapNotNull {
                it.toDoubleOrNull()
            }
            val value = Random(System.currentTimeMillis()).nextDouble(nums[0], nums[1])
            // With range "1-2" and 2 places, 1.50 becomes "1.5" and 2.00 becomes "2". The upper
            // bound itself is never drawn.
            return if (decimalPlaces == 0) {
                String.format("%.0f", value)
            } else {
                String.format("%.${decimalPlaces}f", value)
            }.let { if ('.' in it) it.trimEnd('0').trimEnd('.') else it }
        }

        @JvmStatic
        fun findHomeBanner(type: Int): ConfigBean.HomeBanner? {
            return SettingRepository.instance.cleanConfig?.homeBanners?.firstOrNull { it.type == type }
        }

        @JvmStatic
        fun findTopBanner(type: Int): ConfigBean.HomeBanner? {
            return SettingRepository.instance.cleanConfig?.topBanners?.firstOrNull { it.type == type }
        }

        @JvmStatic
        fun runAnimator(vm: AppVM, animator: ObjectAnimator?, duration: Long, callback: () -> Unit) {
            animator!!.setStartDelay(0)
            animator.setDuration(duration)
            animator.setRepeatMode(ValueAnimator.RESTART)
            animator.setRepeatCount(0)
            animator.setInterpolator(DecelerateInterpolator())
            // addListener appends, so reusing one animator keeps earlier end callbacks attached.
            animator.addListener(AnimatorEndAdapter(callback))
            animator.start()
        }
    }
}
