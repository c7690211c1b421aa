package app.gif

/**
 * The app's image loader under the name the screens import: `ImageLoader.with(context / activity /
 * fragment / view)` gives the Glide-backed [GlideLoader] of that page, whose `load(url or resource)`
 * request is shown with `into(view)`, cross-faded with `crossFade()` or only fetched into the cache
 * with `preload()`.
 */
typealias ImageLoader = GlideLoader
