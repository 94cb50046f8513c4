package app.profile

// The profile form's click listeners: a field click (0 opens the country list, 1 the birth date picker)
// is handled by ClickHandler; a button click (0 opens the avatar sheet, 1 submits the form) by ProfileClickListener.
typealias ProfileFieldClickListener = ClickHandler
typealias ProfileButtonClickListener = ProfileClickListener
