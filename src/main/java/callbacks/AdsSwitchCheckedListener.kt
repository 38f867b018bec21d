/*
 * Switch listener that writes each toggle straight to SettingRepository.adsSetting.
 */
package callbacks

import android.widget.CompoundButton
import cn.elmetro.mrqlw.core.constant.SettingRepository

/** 广告设置开关：保存选择 */
class AdsSwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Saved on every change, with no confirm step.
        SettingRepository.adsSetting = isChecked
    }
}
