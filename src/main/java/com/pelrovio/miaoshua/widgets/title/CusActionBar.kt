/*
 * Builds a title bar with a back button, a title, a trailing "more" button with an image before
 * it, and a status-bar placeholder view, and ties it to ImmersionBar for status and navigation bar
 * styling. The constructor inflates and binds the layout, then reads the styled attributes once
 * through the title, back, more, background and immersion setup steps in that order before
 * recycling them. The public setters change single views afterwards. The bar-related setters act
 * on the ImmersionBar instance made by setImmersionBar or setUserInfoDetailBar and call init()
 * again so the change is applied. onMeasure fixes the height to the action bar dimension plus the
 * status bar height.
 */
package com.pelrovio.miaoshua.widgets.title

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.yunhe.wzjs.R.styleable
import com.pelrovio.miaoshua.databinding.ViewActionBarBinding
import com.gyf.immersionbar.ImmersionBar
import com.yunhe.wzjs.R

import unnamed.clickWithTrigger
import unnamed.dp2px
import unnamed.getStatusBarHeight

/**
 * 自定义标题栏, 包含返回按钮、标题、更多按钮, 并处理沉浸式状态栏
 */
class CusActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Bound to this view itself, because the layout is inflated with this as root; every accessor
     * and setter reaches its child views through it.
     */
    private var viewBinding: ViewActionBarBinding

    /**
     * Holds the styled attributes only while the init steps run; it is recycled at the end of
     * init, and its values must not be read after construction.
     */
    var typedArray: TypedArray

    /**
     * Null until setImmersionBar or setUserInfoDetailBar receives an Activity or Fragment; every
     * bar setter uses safe calls on it.
     */
    var mImmersionBar: ImmersionBar? = null

    var keyboardListener: ((Boolean, Int) -> Unit)? = null

    private var keyboardEnable = false

    /**
     * Holds a color resource id, not a color int, and is passed to ImmersionBar's
     * navigationBarColor in setImmersionBar.
     */
    private var navigationBarColor: Int = 0

    private var darkFont = false

    private var fitsSystemWindows = false

    /**
     * When true, setImmersionBar leaves out the fitsSystemWindows call entirely.
     */
    private var fitsSystemWindowsDisabled = false

    init {
        // Attaching the inflated children to this lets bind(this) on the next line find them.
        LayoutInflater.from(context).inflate(R.layout.view_action_bar, this)
        viewBinding = ViewActionBarBinding.bind(this)

        typedArray = context.obtainStyledAttributes(attrs, styleable.CusActionBar)
        navigationBarColor = typedArray.getResourceId(styleable.CusActionBar_cabNavigationBarColor, R.color.white_ffffff) //白色导航栏

        // Every step reads typedArray, so all of them must run before recycle below.
        initTitle()
        initBack()
        initMore()
        initBackground()
        initImmersionBar()

        typedArray.recycle()

        // These flags are set to true after setup, so a later setImmersionBar call uses dark font
        // and skips fitsSystemWindows whatever the attributes said, unless setDarkFont changes
        // darkFont; only the call inside initImmersionBar sees the attribute values.
        darkFont = true
        fitsSystemWindows = true
        fitsSystemWindowsDisabled = true
    }

    private fun initBack() {
        // The click handler is left out in the layout preview. At runtime onBackPressed is called
        // only when the view's context is an Activity; any other context makes the click do
        // nothing.
        if(!isInEditMode) {
            back.clickWithTrigger {
                if (context is Activity) {
                    (context as Activity).onBackPressed()
                }
            }
        }

        val hasBack = typedArray.getBoolean(styleable.CusActionBar_cabBackVisible, true)
        setBackVisibility(hasBack)

        val backColor = typedArray.getColor(styleable.CusActionBar_cabBackColor, ContextCompat.getColor(context, R.color.white_ffffff))
        setBackColor(backColor)

        val backDrawable: Int = typedArray.getResourceId(styleable.CusActionBar_cabBackDrawable, R.drawable.icon_nav_back_black)
        setBackDrawable(backDrawable)

        // Missing or empty text leaves the layout's back text and padding untouched.
        val backText = typedArray.getString(styleable.CusActionBar_cabBackText)
        if (!backText.isNullOrEmpty()) {
            setBackText(backText)
        }
    }

    private fun initImmersionBar() {

        // This is read before the early return so the keyboard setting is kept even when the
        // immersion attribute (cabImmersionEnable) is false.
        keyboardEnable = typedArray.getBoolean(styleable.CusActionBar_cabListenKeyboard, false)

        // When cabImmersionEnable is false, mImmersionBar stays null. setBarDarkFont, setKeyBoardEnable,
        // setOnKeyboardListener and setStatusBarDarkFont then do nothing until setImmersionBar()
        // is called.
        if (!typedArray.getBoolean(styleable.CusActionBar_cabImmersionEnable, true)) {
            return
        }

        // These reads replace the field values only when immersion is enabled, and each attribute
        // defaults to true.
        darkFont = typedArray.getBoolean(styleable.CusActionBar_cabBarDarkFont, true)
        fitsSystemWindows = typedArray.getBoolean(styleable.CusActionBar_cabFitsSystemWindows, true)
        fitsSystemWindowsDisabled = typedArray.getBoolean(styleable.CusActionBar_cabFitsSystemWindowsDisabled, true)

        val viewLine = typedArray.getBoolean(styleable.CusActionBar_cabViewLine, true)
        if(viewLine) {
            viewBinding.viewBar.visibility = View.VISIBLE
        }else{
            viewBinding.viewBar.visibility = View.GONE
        }

        // This is the constructor's Context, so mImmersionBar is created only when the view is
        // inflated with an Activity context.
        setImmersionBar(context)
    }

    private fun initMore() {
        val moreText = typedArray.getString(styleable.CusActionBar_cabMoreText)
        // TextUtils.isEmpty treats null and "" alike, so the layout's own text stays when the
        // attribute is absent.
        if (!TextUtils.isEmpty(moreText)) {
            setMoreText(moreText)
        }

        // getColorStateList also wraps a plain color in a one-state list, so the else branch runs
        // only when the attribute is absent, and then it applies the white default.
        val colorStateList = typedArray.getColorStateList(styleable.CusActionBar_cabMoreColor)
        if (colorStateList != null) {
            more.setTextColor(colorStateList) // 如果有color state list 则优先使用 state list
        } else {
            val moreColor = typedArray.getColor(styleable.CusActionBar_cabMoreColor, ContextCompat.getColor(context, R.color.white_ffffff))
            setMoreColor(moreColor)
        }

        // 0 means the attribute is absent, so setMoreImg runs only for a real resource.
        val moreImg = typedArray.getResourceId(styleable.CusActionBar_cabMoreImg, 0)
        if (moreImg != 0) {
            setMoreImg(moreImg)
        }

        val moreVisibility = typedArray.getBoolean(styleable.CusActionBar_cabMoreVisible, false)
        setMoreVisibility(moreVisibility)

        // This runs after the color step, so the theme color list set by styleMore replaces
        // cabMoreColor.
        val styleMore = typedArray.getBoolean(styleable.CusActionBar_cabMoreThemed, false)
        if (styleMore) {
            this.styleMore()
        }

        val centerMoreback = typedArray.getDrawable(styleable.CusActionBar_cabMoreBackground)
        if (centerMoreback != null) {
            more.setBackgroundDrawable(centerMoreback)
        }

        // The background goes on the view bound as ivRightBeforeMore.
        val leftMoreback = typedArray.getDrawable(styleable.CusActionBar_cabLeftMoreBackground)
        if (leftMoreback != null) {
            ivLeftBeforeMore.setBackgroundDrawable(leftMoreback)
        }
    }

    private fun initTitle() {
        val titleText = typedArray.getString(styleable.CusActionBar_cabTitleText)
        setTitleText(titleText)

        // Read as a resource id because setTitleColor resolves it through ContextCompat.getColor;
        // 0 keeps the layout's color.
        val color = typedArray.getResourceId(styleable.CusActionBar_cabTitleColor, 0)
        if (color != 0) {
            setTitleColor(color)
        }

        // An absent attribute gives 0, which setTitleDrawable turns into clearing the start
        // drawable.
        val drawable = typedArray.getResourceId(styleable.CusActionBar_cabTitleDrawable, 0)
        Log.d("CusActionBar","-------------------img==$drawable")
        setTitleDrawable(drawable)
    }

    private fun initBackground() {
        val background = typedArray.getResourceId(styleable.CusActionBar_cabBg, R.color.white_ffffff)
        setBackgroundResource(background)
    }

    val back: TextView
        get() = viewBinding.tvBack

    val title: TextView
        get() = viewBinding.tvTitle

    val more: TextView
        get() = viewBinding.tvMore

    /**
     * Returns the layout's ivRightBeforeMore view.
     */
    val ivLeftBeforeMore: ImageView
        get() = viewBinding.ivRightBeforeMore

    val titleLeftImg: ImageView
        get() = viewBinding.ivTitleLeftImg

    /**
     * Get titleName
     */
    val titleText: String
        get() = viewBinding.tvTitle.text.toString()

    /**
     * 改变more 的样式, 供自定义使用
     */
    fun styleMore() {
        val textView = more
        // The cast throws if the more view's layout params are not ConstraintLayout params. The
        // height becomes a fixed 44dp with constrainedHeight set, plus 20dp side padding and 16sp
        // text.
        val layoutParams: ConstraintLayout.LayoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = dp2px(44f)
        val padding = dp2px(20f)
        layoutParams.constrainedHeight = true
        textView.setPadding(padding, 0, padding, 0)
        textView.setTextSize(16f)
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.theme_btn_color1))
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * The height spec is always EXACTLY, whatever the parent asks; for example a 48dp bar at
     * density 3 (144px) plus a 72px status bar gives 216px. The preview leaves out the status bar
     * part, and the width spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height: Int

        height = if(isInEditMode) {
            resources.getDimensionPixelSize(R.dimen.action_bar_height)
        }else{
            resources.getDimensionPixelSize(R.dimen.action_bar_height) + getStatusBarHeight()
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    /**
     * 设置返回按钮的颜色
     */
    fun setBackColor(color: Int) {
        viewBinding.tvBack.setTextColor(color)
    }

    /**
     * 设置返回按钮的图案
     */
    fun setBackDrawable(id: Int) {
        // Only the start slot changes; the top, end and bottom drawables are passed back as they
        // were. setCompoundDrawables needs bounds, so they are set from the intrinsic size, and an
        // id of 0 clears the start drawable.
        val textViewCompoundDrawables = viewBinding.tvBack.compoundDrawables
        val drawable = if (id == 0) {
            null
        } else {
            ContextCompat.getDrawable(context, id)
        }
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        viewBinding.tvBack.setCompoundDrawables(
            drawable,
            textViewCompoundDrawables[1],
            textViewCompoundDrawables[2],
            textViewCompoundDrawables[3]
        )
    }

    /**
     * 设置返回按钮的标题
     */
    fun setBackText(tx: String) {
        viewBinding.tvBack.text = tx
        // Padding changes only for empty text; non-empty text keeps the current padding, including
        // 15dp left by an earlier empty call.
        if (TextUtils.isEmpty(tx)) {
            viewBinding.tvBack.setPadding(dp2px(15f), 0, dp2px(15f), 0)
        }
    }

    /**
     * 设置返回按钮的显示隐藏
     */
    fun setBackVisibility(visibility: Boolean) {
        viewBinding.tvBack.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * 设置状态栏字体颜色
     */
    fun setBarDarkFont(darkFont: Boolean) {
        // Does nothing while mImmersionBar is null, and the darkFont field is not updated.
        mImmersionBar?.statusBarDarkFont(darkFont)?.init()
    }

    fun setBarLineVisible(visibility: Boolean) {
        viewBinding.barLine.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    /**
     * Only stores the flag, which takes effect on the next setImmersionBar call.
     */
    fun setDarkFont(darkFont: Boolean) {
        this.darkFont = darkFont
    }

    @SuppressLint("ResourceType")
    fun setImmersionBar(context: Any) {
        // Any other type leaves mImmersionBar as it was, which may be null or an earlier instance.
        if (context is Activity) {
            mImmersionBar = ImmersionBar.with(context)
        } else if (context is Fragment) {
            mImmersionBar = ImmersionBar.with(context)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewBinding.viewBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_ffffff))
        }

        mImmersionBar
            ?.statusBarView(viewBinding.viewBar)
            ?.keyboardEnable(keyboardEnable)
            ?.statusBarDarkFont(darkFont)
            ?.navigationBarEnable(true)
            ?.apply {
                // apply returns the same builder, so the chain goes on whether or not
                // fitsSystemWindows was set.
                if(!fitsSystemWindowsDisabled) {
                    this.fitsSystemWindows(fitsSystemWindows)
                }
            }
            ?.navigationBarColor(navigationBarColor)
            ?.init()

    }

    fun setKeyBoardEnable(enable: Boolean) {
        // The keyboardEnable field is not changed, so a later setImmersionBar call applies the
        // field's value again.
        mImmersionBar?.keyboardEnable(enable)?.init()
    }

    fun setMoreColor(color: Int) {
        more.setTextColor(color)
    }

    fun setMoreColorDrawable(stateList: ColorStateList) {
        more.setTextColor(stateList)
    }

    /**
     * [left] 0 is not set
     */
    fun setMoreImg(@DrawableRes left: Int) {
        // The three 0 arguments clear the top, right and bottom drawables, so only one image is
        // kept.
        more.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0)
    }

    fun setMoreText(text: String?) {
        more.text = text
    }

    fun setMoreText(@StringRes res: Int) {
        more.setText(res)
    }

    fun setMoreVisibility(
        visibility: Boolean,
    ) {
        more.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setOnKeyboardListener(listener: ((Boolean, Int) -> Unit)?) {
        keyboardListener = listener
        // The lambda reads keyboardListener at each event, so a later call that replaces the field
        // changes what is invoked.
        mImmersionBar?.setOnKeyboardListener { isPopup, keyboardHeight ->
            keyboardListener?.invoke(isPopup, keyboardHeight)
        }
    }

    fun setStatusBarDarkFont(isDarkFont: Boolean) {
        mImmersionBar?.statusBarDarkFont(isDarkFont, 0.2f)?.init()
    }

    fun setTitleColor(color: Int) {
        // Expects a color resource id, not a color int.
        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设置标题的图标
     */
    fun setTitleDrawable(id: Int) {
        // Only the start slot changes, and the other three drawables are kept; an id of 0 clears
        // the start drawable.
        val textViewCompoundDrawables = viewBinding.tvTitle.compoundDrawables
        val drawable = if (id == 0) {
            null
        } else {
            ContextCompat.getDrawable(context, id)
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        viewBinding.tvTitle.setCompoundDrawables(
            drawable,
            textViewCompoundDrawables[1],
            textViewCompoundDrawables[2],
            textViewCompoundDrawables[3]
        )
    }

    /**
     * Set titleName
     */
    fun setTitleText(titleName: String?) {
        viewBinding.tvTitle.text = titleName
    }

    fun setTitleText(@StringRes res: Int) {
        viewBinding.tvTitle.text = context.getString(res)
    }

    /**
     * Replaces mImmersionBar like setImmersionBar, but with a light status bar font, navigation
     * bar handling off, and no fitsSystemWindows or navigation color step.
     */
    fun setUserInfoDetailBar(context: Any) {
        if (context is Activity) {
            mImmersionBar = ImmersionBar.with(context)
        } else if (context is Fragment) {
            mImmersionBar = ImmersionBar.with(context)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewBinding.viewBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_ffffff))
        }

        mImmersionBar
            ?.statusBarView(viewBinding.viewBar)
            ?.keyboardEnable(keyboardEnable)
            ?.statusBarDarkFont(false, 0.2f)
            ?.navigationBarEnable(false)
            ?.init()
    }

    /**
     * Has the same effect as the cabViewLine attribute read during setup.
     */
    fun setViewBarVisible(visibility: Boolean) {
        if (visibility) {
            viewBinding.viewBar.visibility = View.VISIBLE
        } else {
            viewBinding.viewBar.visibility = View.GONE
        }
    }

}
