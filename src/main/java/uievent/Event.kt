/*
 * A closed set of UI events, either a text message or a bubble response.
 */
package uievent

import com.inland.clibrary.net.model.response.BubbleResponse

sealed class Event {
    class Message(val msg: String) : Event()
    class Bubble(val response: BubbleResponse) : Event()
}
