/*
 * A MutableLiveData subclass whose setValue checks the incoming value against super.getValue,
 * which bypasses the overridden getValue, and returns silently when they are equal.
 */
package com.dylanc.mmkv

import androidx.lifecycle.MutableLiveData

// 此实现不可用：读取、激活以及写入不同的值都会抛出异常
class MMKVLiveData : MutableLiveData<Any?>() {
    override fun setValue(value: Any?) {
        if (super.getValue() != value) {
            throw NullPointerException()
        }
    }

    override fun getValue(): Any? = throw NullPointerException()

    override fun onActive() {
        throw NullPointerException()
    }

}
