/*
 * Shows game categories as tappable labelled boxes in a RecyclerView. In display mode 1 the row at
 * selectedPosition gets the active box and white text, and the other rows get the default box and
 * gray text. In other modes each row gets a rounded background tinted with the category's own
 * colour. setSelectedPosition rebinds every row so the highlight moves, and each row click goes to
 * a RowClickListener that receives the adapter, the item and its position.
 */
package app.ui.games;

import adapters.RowClickListener;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.helper.Controller;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameCategoryAdapter
  extends RecyclerView.Adapter<GameCategoryAdapter.CategoryViewHolder>
{
  /**
   * Typed to receive a category and an Integer position.
   */
  public Function2<? super GameListResponseBean.Data, ? super Integer, Unit> itemClickListener;
  public ArrayList<GameListResponseBean.Data> items;
  /**
   * Starts at 0, so in mode 1 the first category shows as selected until setSelectedPosition is
   * called.
   */
  public int selectedPosition;
  // 1: selectable category boxes, otherwise rounded boxes tinted with the category color
  public final int displayMode;
  
  public GameCategoryAdapter(ArrayList<GameListResponseBean.Data> arrayList, int displayMode)
  {
    this.items = arrayList;
    this.displayMode = displayMode;
  }
  
  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_game_category, parent, false);
    return new CategoryViewHolder(view);
  }
  
  @Override
  public void onBindViewHolder(CategoryViewHolder holder, int position)
  {
    GameListResponseBean.Data data = this.items.get(position);
    TextView nameView = holder.nameView;
    String name = data.getName();
    // A null name is shown as empty text.
    nameView.setText(name == null ? "" : name);
    TextView colorTarget;
    int textColor;
    if (this.displayMode == 1)
    {
      if (this.selectedPosition != position)
      {
        View itemView = holder.itemView;
        Controller controller = Controller.getInstance();
        itemView.setBackground(ContextCompat.getDrawable(controller, R.drawable.category_box_default));
        colorTarget = holder.nameView;
        textColor = ContextCompat.getColor(Controller.getInstance(), R.color.colorGray);
      }
      else
      {
        View itemView = holder.itemView;
        Controller controller = Controller.getInstance();
        itemView.setBackground(ContextCompat.getDrawable(controller, R.drawable.category_box_active));
        colorTarget = holder.nameView;
        textColor = ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite);
      }
    }
    else
    {
      // The colour string must be in a form Color.parseColor accepts, such as #RRGGBB; a null
      // colour becomes the text "null", which parseColor rejects with IllegalArgumentException.
      // The alpha is then set to 155 of 255, so the fill is partly transparent whatever alpha the
      // string carried.
      int fillColor = ColorUtils.setAlphaComponent(Color.parseColor(String.valueOf(data.getColor())), 155);
      GradientDrawable background = new GradientDrawable();
      // Shape 0 is a rectangle; eight equal radii of 64 px (four x/y pairs) round every corner,
      // and a 3 px orangish stroke outlines it. A fresh drawable per bind keeps each row's fill
      // separate.
      background.setShape(0);
      background.setCornerRadii(new float[] { 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F, 64.0F });
      background.setColor(fillColor);
      Controller controller = Controller.getInstance();
      background.setStroke(3, ContextCompat.getColor(controller, R.color.orangish));
      holder.itemView.setBackground(background);
      colorTarget = holder.nameView;
      textColor = ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite);
    }
    colorTarget.setTextColor(textColor);
    // The listener is replaced on every bind so that the captured item and position match the row
    // now shown in a recycled view.
    holder.itemView.setOnClickListener(new RowClickListener(this, data, position, 6));
  }
  
  public final void setSelectedPosition(int selectedPosition)
  {
    this.selectedPosition = selectedPosition;
    // Every row is rebound, not just the old and new selections, because the previous selected
    // position is not kept.
    notifyItemRangeChanged(0, this.items.size());
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  public static final class CategoryViewHolder
    extends RecyclerView.ViewHolder
  {
    public final TextView nameView;
    
    public CategoryViewHolder(View view)
    {
      super(view);
      this.nameView = (TextView)view.findViewById(R.id.tvCategoryName);
      ConstraintLayout rootView = (ConstraintLayout)view.findViewById(R.id.itemView);
    }
  }
}
