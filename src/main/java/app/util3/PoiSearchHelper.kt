package app.util3

import javax.inject.Inject

/**
 * Point-of-interest search on the map SDK, handed to the store and address view models. The view
 * models in the build so far only receive it; its search members come with their first callers.
 */
class PoiSearchHelper @Inject constructor()
