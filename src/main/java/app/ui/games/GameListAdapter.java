/*
 * Lists active games as image tiles through BaseListAdapter, which uses createView to inflate a
 * row and bindView to fill it. bindView shows the game's original thumbnail stretched to the image
 * view, or a placeholder drawable when the thumbnail or its original image is missing. It then
 * puts a DialogClickListener carrying the game on the image.
 */
package app.ui.games;

import app.ui.base.BaseListAdapter;
import app.ui.listeners.DialogClickListener;
import app.ui2.UiHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.helper.Controller;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GameListAdapter
  extends BaseListAdapter<GameListResponseBean.Data>
{
  /**
   * Same list reference that is handed to the base class; bindView indexes it by listPosition, so
   * the two must stay in step.
   */
  public ArrayList<GameListResponseBean.Data> games;
  public Function1<? super GameListResponseBean.Data, Unit> itemClickListener;
  
  public GameListAdapter(ArrayList<GameListResponseBean.Data> games)
  {
    super(games, true);
    this.games = games;
  }
  
  @Override
  public View createView(int viewType, ViewGroup container, int listPosition)
  {
    // viewType and listPosition are ignored; every row uses the same layout.
    View view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_active_game_list, container, false);
    return view;
  }
  
  @Override
  public void bindView(View convertView, int listPosition, int viewType)
  {
    GameListResponseBean.Data data = this.games.get(listPosition);
    AppCompatImageView imageView = (AppCompatImageView)convertView.findViewById(R.id.gameImageView);
    Controller controller;
    // A null thumbnail and an empty original both fall back to the placeholder, so each bind
    // either requests a new image or sets the placeholder.
    if (data.getThumbnail() != null)
    {
      UiHelper helper = UiHelper.instance;
      ProductImages thumbnail = data.getThumbnail();
      if (!helper.isEmptyValue(thumbnail.getOriginal()))
      {
        String imageUrl = String.valueOf(data.getThumbnail().getOriginal());
        // the view size is read but not passed on to the loader
        imageView.getHeight();
        imageView.getWidth();
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        helper.loadImageScaled(imageUrl, imageView, ImageView.ScaleType.FIT_XY);
      }
      else
      {
        controller = Controller.getInstance();
        imageView.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.dumo_placeholder));
      }
    }
    else
    {
      controller = Controller.getInstance();
      imageView.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.dumo_placeholder));
    }
    // The listener goes on the image only, not the whole row, and is given the adapter and the
    // game.
    imageView.setOnClickListener(new DialogClickListener(this, data, 16));
  }
}
