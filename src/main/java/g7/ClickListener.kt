package g7

/**
 * Single-method listener that receives a value of type T; being a fun interface, it can be written
 * as a lambda.
 */
fun interface ClickListener<T> {
    fun onClick(value: T)
}
