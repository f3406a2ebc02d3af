// Stands in for the request parameter map of the private com.pu.una SDK.
package com.pu.una.net

class KeyModel {
    val params = LinkedHashMap<String, Any>()

    fun of(key: String, value: Any): KeyModel = apply { params[key] = value }
}
