/*
 * Mirrors the API documentation loader for deeplink routes. Construction reflectively calls the
 * static init of a generated loader class and logs the result or the failure message. Entries are
 * appended through addInformation to a companion list that saveDocumentation writes to
 * router_documentation.json. getInstance lazily creates one shared instance under double-checked
 * locking.
 */
package app.docs

import app.logging.Logger

class RouterDocLoader {

    init {
        try {
            val routerDocLoader =
                Class.forName("com.jaldara.nuwa.router.generated.DeeplinkInformationLoaderInit")

            val infoInitMethod = routerDocLoader.getMethod("init")

            // Calling with a null receiver requires a static method, and any failure is only
            // logged.
            infoInitMethod.invoke(null)

            Logger.step("[DeeplinkInformationLoader] init class invoked")

        } catch (e: Exception) {
            Logger.step("[DeeplinkInformationLoader] init class invoked with exception ${e.message}")
        }
    }


    fun saveDocumentation() = DocumentWriter.writeDocument(
        content = informationList.toString(),
        localFileName = "router_documentation.json"
    )

    companion object {
        // This list is shared and unsynchronized, so adds from several threads are not
        // coordinated.
        val informationList: ArrayList<String> = arrayListOf()

        @Volatile
        private var instance: RouterDocLoader? = null

        @JvmStatic
        fun addInformation(information: String) {
            informationList.add(element = information)
        }

        fun getInstance(): RouterDocLoader {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = RouterDocLoader()
                }
            }

            return instance!!
        }
    }
}
