/*
 * Holds a module version string; each setModuleVersion call replaces the previous one.
 */
package analytics

object Analytics {
    private var moduleVersion = ""

    fun setModuleVersion(version: String) {
        moduleVersion = version
    }
}
