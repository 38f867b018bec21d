// Stand-in for MvvmHelper (me.hgj.mvvmhelper): value to JSON.
package me.hgj.mvvmhelper.ext

import com.google.gson.Gson

fun Any?.toJsonString(): String = Gson().toJson(this)
