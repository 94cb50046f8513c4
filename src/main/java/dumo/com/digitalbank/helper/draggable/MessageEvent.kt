package dumo.com.digitalbank.helper.draggable

/** A message posted on the EventBus: what happened ([key]) and what goes with it. */
data class MessageEvent(val key: EventKey, val data: Any?)
