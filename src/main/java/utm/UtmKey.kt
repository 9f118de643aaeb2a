/*
 * Lists UTM query parameter names, each constant carrying its literal key.
 */
package utm

enum class UtmKey(val key: String) {
    UTM_CAMPAIGN("utm_campaign"),
    UTM_SOURCE("utm_source"),
    UTM_MEDIUM("utm_medium"),
    UTM_CONTENT("utm_content"),
    UTM_TERM("utm_term"),
    TRIP_ID("trip_id"),
    UTM_ID("utm_id")
}
