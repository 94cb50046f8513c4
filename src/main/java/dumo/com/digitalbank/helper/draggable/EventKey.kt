package dumo.com.digitalbank.helper.draggable

/** Kinds of [MessageEvent]. SPLASH: the floating home button was tapped, the app goes back to its start. */
enum class EventKey { SPLASH }
