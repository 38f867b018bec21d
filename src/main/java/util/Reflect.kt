package util

import android.view.ViewGroup

import java.lang.reflect.Field

/**反射查找属性， 根据需求自行修改 */
fun Class<*>.findDeclaredField(name: String): Field? {
    var field: Field? = null
    // 查找声明的属性列表，无论是 private/public，都可以检查到
    // 这里不采用 getFields，因为这个 api 只可以获取经过 public 修饰的属性
    // 基类就算是声明了，也有可能获取不到
    var clazz: Class<*>? = this
    // declaredFields holds only this class's own fields, including private ones. Inherited fields
    // need the superclass walk below.
    for (declaredField in clazz!!.declaredFields) {
        if (declaredField.name == name) {
            field = declaredField
            break
        }
    }
    //如果得到的 field 为空，在这个类 A 里没取到，那么在基类 B 里查找
    if (field == null) {
        clazz = clazz.superclass
        // The search stops at Object, so Object's fields are never searched.
        if (clazz == Any::class.java) {
            return null
        }
        field = clazz.findDeclaredField(name)
    }
    return field
}

/**反射获取 某个 ViewGroup 的属性值*/
fun ViewGroup.getFieldValue(name: String): Any {
    val field = javaClass.findDeclaredField(name)
        ?: throw Exception("not found $name in $javaClass")
    // Needed so private fields can be read.
    field.isAccessible = true
    // The !! throws if the field's value is null.
    return field.get(this)!!
}
