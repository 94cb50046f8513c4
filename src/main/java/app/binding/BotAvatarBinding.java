/*
 * Abstract data-binding holder for a bot avatar row that stores one image view and three text
 * views from its constructor and leaves the setters for the bot name and avatar to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.fenvozo.model.BotListResponse;

public abstract class BotAvatarBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ShapeableImageView ivAvatar;

  public final AppCompatTextView tvBotName;

  public final AppCompatTextView tvBotTitle;

  public final AppCompatTextView tvBotLevel;

  /**
   * Public mutable holders for the bound bot name and avatar; nothing in this class assigns them.
   */
  public String botName;

  public BotListResponse.BotAvatar avatar;

  /**
   * _localFieldCount tells the base ViewDataBinding how many observable slots to track; the view
   * arguments are matched by position against the subclass super call.
   */
  public BotAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat botLayout, ShapeableImageView ivAvatar, AppCompatTextView tvBotName,
      AppCompatTextView tvBotTitle, AppCompatTextView tvBotLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvBotName = tvBotName;
    this.tvBotTitle = tvBotTitle;
    this.tvBotLevel = tvBotLevel;
  }

  public abstract void setBotName(String botName);

  public abstract void setAvatar(BotListResponse.BotAvatar avatar);
}
