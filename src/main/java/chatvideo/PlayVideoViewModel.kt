package chatvideo

import androidx.lifecycle.ViewModel

/** View model of the bot-chat video player; the screen keeps its player state itself, so it holds nothing. */
class PlayVideoViewModel : ViewModel()
