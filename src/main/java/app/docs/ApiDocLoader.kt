/*
 * Reflectively loads a generated class and calls its static no-argument init method, logging
 * either success or the exception message. Strings arrive through addInformation into a shared
 * companion list, and saveDocumentation writes that list to api_documentation.json via
 * DocumentWriter. getInstance builds the instance lazily with double-checked locking.
 */
package app.docs

import app.logging.Logger

class ApiDocLoader {

    init {
        try {
            val apiDocLoader =
                Class.forName("com.jaldara.nuwa.router.generated.ApiInformationLoaderInit")

            val infoInitMethod = apiDocLoader.getMethod("init")

            // A null receiver only works for a static method; a missing class or method throws and
            // is logged below.
            infoInitMethod.invoke(null)

            Logger.step("[ApiInformationLoader] init class invoked")

        } catch (e: Exception) {
            Logger.step("[ApiInformationLoader] init class invoked with exception ${e.message}")
        }
    }

    /**
     * toString renders the list as "[a, b]", bracketed and comma-separated.
     */
    fun saveDocumentation() = DocumentWriter.writeDocument(
        content = informationList.toString(),
        localFileName = "api_documentation.json"
    )

    companion object {
        val informationList: ArrayList<String> = arrayListOf()

        @Volatile
        private var instance: ApiDocLoader? = null

        @JvmStatic
        fun addInformation(information: String) {
            informationList.add(element = information)
        }

        fun getInstance(): ApiDocLoader {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = ApiDocLoader()
                }
            }

            return instance!!
        }
    }
}
