/*
 * A ViewGroup that holds exactly one child, centres it, and paints a filled rounded rectangle with
 * a shadow layer behind the child's bounds before the child draws. The init block reads the styled
 * attributes into fields and builds the paint from them. setShadowColor rebuilds that paint, and
 * setDrawShadow turns the drawing on or off; both request a redraw. onMeasure leaves an inset on
 * each side: the larger of shadowPadding or the child's margin, plus one pixel. It then measures
 * the child, and onLayout centres the child inside the measured size.
 */
package dumo.com.digitalbank.customclasses

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import dumo.com.digitalbank.R

class ShadowContainer(context: Context, attributeSet: AttributeSet?) :
    ViewGroup(context, attributeSet, 0) {
    /**
     * Used as both the x and y radius of the rounded rectangle drawn in dispatchDraw.
     */
    private val cornerRadius: Float
    private var shadowColor = 0
    private var shadowDx = .0f
    private var shadowDy = .0f

    //阴影厚度
    private var shadowRadius = .0f
    //阴影宽度
    private val shadowPadding: Float
    /**
     * Defaults to true when the attribute is absent. It only gates the rectangle in dispatchDraw,
     * not the extra room reserved in onMeasure.
     */
    private var drawShadow = false
    private var shadowPaint: Paint

    /**
     * Returns early when the value is unchanged, so repeated calls cause no redraw.
     */
    fun setDrawShadow(draw: Boolean) {
        if (drawShadow == draw) return
        drawShadow = draw
        postInvalidate()
    }

    /**
     * Margin-aware params are required because onMeasure casts the child's params to this type and
     * weighs each margin against shadowPadding.
     */
    class LayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(other: ViewGroup.LayoutParams?) : super(other)
        constructor(width: Int, height: Int) : super(width, height)
    }

    fun setShadowColor(color: Int) {
        if (shadowColor == color) return
        shadowColor = color
        // Builds a fresh paint so that both the fill and the shadow layer take the new colour,
        // with the radius and offsets set at construction.
        shadowPaint = Paint()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.isAntiAlias = true
        shadowPaint.color = shadowColor
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        postInvalidate()
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams? {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams? {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams? {
        return LayoutParams(p)
    }

    /**
     * Drawing the rectangle before super.dispatchDraw keeps it under the child. It uses the
     * child's laid-out bounds, so the shadow follows wherever onLayout placed the child.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (drawShadow) {
            val view = getChildAt(0)
            canvas.drawRoundRect(
                view.left.toFloat(), view.top.toFloat(),
                view.right.toFloat(), view.bottom.toFloat(),
                cornerRadius, cornerRadius, shadowPaint
            )
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Centres with integer division. For example, a 200-wide container with a 150-wide child gives
     * left 25 and right 175.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val view = getChildAt(0)
        val width = measuredWidth
        val height = measuredHeight
        val childWidth = view.measuredWidth
        val childHeight = view.measuredHeight
        view.layout(
            (width - childWidth) / 2,
            (height - childHeight) / 2,
            (width + childWidth) / 2,
            (height + childHeight) / 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Throws unless there is exactly one child, since measuring, layout and drawing all use
        // only child 0.
        if (childCount != 1) throw IllegalStateException("子View只能有一个")
        var childHeight = 0
        var childWidth = 0
        var specModeHeight = MeasureSpec.EXACTLY
        val width = measuredWidth
        val height = measuredHeight
        var specModeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val specSizeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val childView = getChildAt(0)
        val layoutParams = childView.layoutParams as LayoutParams
        // Each inset is the larger of shadowPadding or that side's margin, plus one, truncated.
        // With shadowPadding 8 and topMargin 12, the top inset is 13.
        val preParentTop = (Math.max(shadowPadding, layoutParams.topMargin.toFloat()) + 1).toInt()
        val preParentBottom =
            (Math.max(shadowPadding, layoutParams.bottomMargin.toFloat()) + 1).toInt()
        val preParentLeft = (Math.max(shadowPadding, layoutParams.leftMargin.toFloat()) + 1).toInt()
        val preParentRight =
            (Math.max(shadowPadding, layoutParams.rightMargin.toFloat()) + 1).toInt()

        // When the parent leaves the width unspecified, its spec size is passed on and the mode
        // stays UNSPECIFIED.
        if (specModeWidth == MeasureSpec.UNSPECIFIED) {
            childWidth = MeasureSpec.getSize(widthMeasureSpec)
        } else {
            val lpW = layoutParams.width
            when {
                lpW == ViewGroup.LayoutParams.MATCH_PARENT -> {
                    childWidth = (width - preParentLeft - preParentRight).toInt()
                    specModeWidth = MeasureSpec.EXACTLY
                }
                ViewGroup.LayoutParams.WRAP_CONTENT == lpW -> {
                    // WRAP_CONTENT gets the same space as MATCH_PARENT but as an upper bound
                    // (AT_MOST) rather than an exact size.
                    childWidth = (width - preParentLeft - preParentRight).toInt()
                    specModeWidth = MeasureSpec.AT_MOST
                }
                else -> {
                    childWidth = lpW
                    specModeWidth = MeasureSpec.EXACTLY
                }
            }
        }

        if (specSizeHeight == MeasureSpec.UNSPECIFIED) {
            childHeight = MeasureSpec.getSize(heightMeasureSpec)
            specModeHeight = MeasureSpec.UNSPECIFIED
        } else {
            val lpHeight = layoutParams.height
            when {
                // The mode here stays EXACTLY from its initial value, so the child is given the
                // full height minus the insets.
                lpHeight == ViewGroup.LayoutParams.MATCH_PARENT ->
                    childHeight = (height - preParentTop - preParentBottom).toInt()
                ViewGroup.LayoutParams.WRAP_CONTENT == lpHeight -> {
                    childHeight = (height - preParentTop - preParentBottom).toInt()
                    specModeHeight = MeasureSpec.AT_MOST
                }
                else -> childHeight = lpHeight
            }
        }
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, specModeWidth)
        val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, specModeHeight)
        // measureChild treats these specs as parent specs and combines them with the child's own
        // layout params and this view's padding.
        measureChild(childView, childWidthMeasureSpec, childHeightMeasureSpec)
        val specModeWidthFix = MeasureSpec.getMode(widthMeasureSpec)
        val specModeHeightFix = MeasureSpec.getMode(heightMeasureSpec)
        val childHeightFix = childView.measuredHeight
        val childWidthFix = childView.measuredWidth
        var finalWidth = width
        var finalHeight = height
        // When wrapping, the size is rebuilt from the child. With insets of 13 and 13 and a child
        // 100 high, the height is 126.
        if (specModeHeightFix == MeasureSpec.AT_MOST) {
            finalHeight = (preParentTop + childHeightFix + preParentBottom).toInt()
        }
        if (specModeWidthFix == MeasureSpec.AT_MOST) {
            finalWidth = (preParentLeft + childWidthFix + preParentRight).toInt()
        }
        // Sets a floor so the child plus shadowPadding on both sides always fits. A 100-wide child
        // with padding 8 needs at least 116.
        if (finalWidth < childWidthFix + shadowPadding * 2) {
            finalWidth = (childWidthFix + shadowPadding * 2).toInt()
        }
        if (finalHeight < childHeightFix + shadowPadding * 2) {
            finalHeight = (childHeightFix + shadowPadding * 2).toInt()
        }
        // Overrides the size from super.onMeasure only when one of the dimensions changed.
        if (finalHeight != height || finalWidth != width) {
            setMeasuredDimension(finalWidth, finalHeight)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ShadowContainer)
        // Falls back to the placeHolderShadow colour resource when no colour attribute is set.
        shadowColor =
            typedArray.getColor(2, resources.getColor(R.color.placeHolderShadow, null))
        shadowRadius = typedArray.getDimension(4, 0f)
        shadowPadding = typedArray.getDimension(1, 0f)
        cornerRadius =
            typedArray.getDimension(0, 0f)
        shadowDx = typedArray.getDimension(5, 0f)
        shadowDy = typedArray.getDimension(6, 0f)
        drawShadow = typedArray.getBoolean(3, true)
        // All attribute reads happen before recycle, after which the typed array must not be used.
        typedArray.recycle()
        shadowPaint = Paint()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.isAntiAlias = true
        shadowPaint.color = shadowColor
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
    }
}
