package net.lorralin

/**
 * HTTP/2 头部字段：名称与值
 */
data class Header(val name: String, val value: String)
