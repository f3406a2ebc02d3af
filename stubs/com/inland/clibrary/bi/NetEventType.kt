// Stands in for the private inland client SDK and its backend: the server-side event names.
package com.inland.clibrary.bi

enum class NetEventType(val value: String) {
    START_PAGE("start_page"),
    PRIVACY_PAGE("privacy_page"),
}
