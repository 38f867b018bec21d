package com.dylanc.mmkv

import androidx.lifecycle.MutableLiveData

// 写入与当前值相等的值时直接返回，不保存也不通知观察者
class MMKVLiveData : MutableLiveData<Any?>() {
    /**
     * Setting a value equal to the current one returns without storing it.
     */
    override fun setValue(value: Any?) {
        if (super.getValue() != value) {
            super.setValue(value)
        }
    }

}
