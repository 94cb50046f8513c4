package dumo.com.digitalbank.helper.draggable

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.PointF
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import dumo.com.digitalbank.R
import bravovo.DraggableTouchListener
import bravovo.PositionListener
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.jvm.internal.Ref.FloatRef

class OverlayService : Service(), PositionListener {

    private lateinit var windowManager: WindowManager
    private var params: WindowManager.LayoutParams? = null
    private lateinit var overlayView: AppCompatImageView
    private var isViewAdded = false


    private fun setupView(){

        val moveWithoutEdgeAnimation = false
        val animationDuration = 200
        val animationOvershootDistance = 10

        val startPoint = ObjectRef<PointF>()
        val clickState = LongRef()
        val rewardCounter = IntRef()
        val touchDownState = FloatRef()
        val dragRewardCounter = IntRef()
        val dragTouchDownState = FloatRef()
        startPoint.element = PointF(0F, 0F)

        params = layoutParams(moveWithoutEdgeAnimation)
        overlayView.setOnTouchListener(DraggableTouchListener(
            overlayView,
            startPoint,
            clickState,
            rewardCounter,
            params!!,
            dragRewardCounter,
            touchDownState,
            dragTouchDownState,
            animationDuration,
            animationOvershootDistance,
            this
        ))
        params!!.gravity = Gravity.TOP or Gravity.START
        params!!.x = 80
        params!!.y = 150


        overlayView.requestLayout()

    }



    private fun layoutParams(moveWithoutEdgeAnimation: Boolean): WindowManager.LayoutParams {
        val _windowType =
            if (moveWithoutEdgeAnimation) WindowManager.LayoutParams.TYPE_APPLICATION_PANEL else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            _windowType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
    }


    override fun updateLayout(params: WindowManager.LayoutParams) {
        try {
            if (isViewAdded)
                windowManager.updateViewLayout(overlayView, params)
        } catch (e: Exception) {
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        overlayView =
            LayoutInflater.from(this).inflate(R.layout.include_home_button, null, false) as AppCompatImageView
        overlayView.setOnClickListener  ClickListener@ {
            EventBus.getDefault().post(MessageEvent(EventKey.SPLASH,null))
        }

        setupView()
    }
    fun removeView() {
        Log.e("removeView: ", "")
        if (isViewAdded) windowManager.removeViewImmediate(overlayView)
        isViewAdded = false
    }
    override fun onDestroy() {
        super.onDestroy()
        removeView()
    }
    // Each start command toggles the overlay button on or off.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isViewAdded) {
            windowManager.removeViewImmediate(overlayView)

        } else {
            params?.gravity = Gravity.TOP or Gravity.START
            params?.x = 80
            params?.y = 150
            windowManager.addView(overlayView, params)

        }

        isViewAdded = !isViewAdded
        return START_NOT_STICKY
    }
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        stopSelf()
    }
}
