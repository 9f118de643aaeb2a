/*
 * Looks up a constant by exact name; null or unknown names give null.
 */
package push

enum class TargetType {
    FullUrl;

    companion object {
        fun from(name: String?) = entries.firstOrNull { it.name == name }
    }
}
