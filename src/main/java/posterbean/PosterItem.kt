/*
 * Holds one poster entry: an icon resource id with a title and a subtitle.
 */
package posterbean

data class PosterItem(val iconRes: Int, val title: String, val subtitle: String)
