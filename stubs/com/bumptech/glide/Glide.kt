// Stand-in for Glide's loading surface (com.bumptech.glide.Glide and its request), whose real
// artifact clashes with the project's own copies of Glide classes. A request shows the placeholder,
// then fetches and decodes the image off the main thread and sets it on the main thread, unless
// the view has been given another request meanwhile.
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.ImageView
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

class Glide private constructor(private val context: Context) {
    fun load(url: String) = RequestBuilder(context, url)

    companion object {
        @JvmStatic
        fun with(context: Context) = Glide(context)
    }
}

class RequestBuilder internal constructor(private val context: Context, private val url: String) {
    private var placeholder = 0

    fun placeholder(resId: Int) = apply { placeholder = resId }

    fun into(view: ImageView) {
        if (placeholder != 0) view.setImageResource(placeholder)
        view.tag = url
        val main = Handler(context.mainLooper)
        // Unlike Glide, nothing is cached: every call fetches the URL again.
        loader.execute {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
            if (bitmap != null) main.post { if (view.tag == url) view.setImageBitmap(bitmap) }
        }
    }

    private companion object {
        val loader = Executors.newFixedThreadPool(2) { Thread(it, "glide-load").apply { isDaemon = true } }
    }
}
