/*
 * Drives one of two RecyclerView lists from a shared ArrayList, chosen by mode at construction.
 * The four-argument constructor sets mode 0 for wishlist products, and the two-argument one sets
 * mode 1 for chat messages. onCreateViewHolder, onBindViewHolder, getItemId and getItemViewType
 * switch on mode, so view types, holders and binding follow the same split. In wishlist mode every
 * row has one view type, which picks either a detailed card with progress and stock or a compact
 * product tile. In chat mode each message's is_admin flag picks the admin or the user bubble.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatBubbleHolder;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.chat.models.ChatResponseBean;
import dumo.com.digitalbank.helper.Controller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.UiHelper;

/**
 * Serves two lists: mode 0 shows wishlist products, any other mode shows chat messages.
 */
public final class WishlistChatAdapter extends RecyclerView.Adapter {
    /**
     * Points compared with each product's redeem price to fill the progress bar and label of the
     * detailed wishlist card.
     */
    public int userPoints;
    public Object listener;
    /**
     * 0 selects wishlist behaviour; any other value selects chat behaviour.
     */
    public final int mode;
    public ArrayList arrayList;
    /**
     * In wishlist mode, 1 makes every row the detailed card and any other value the compact tile;
     * in chat mode it is the view type of admin messages.
     */
    public final int adminViewType;
    /**
     * View type of user messages in chat mode; the two-argument constructor leaves it at 0.
     */
    public int userViewType;

    public WishlistChatAdapter(Context context, ArrayList arraylist) {
        // Chat mode: admin bubbles get view type 1 and user bubbles the default 0.
        this.mode = 1;
        Intrinsics.checkNotNullParameter(arraylist, "arrayList");
        this.arrayList = arraylist;
        this.adminViewType = 1;
    }

    public WishlistChatAdapter(Context context, ArrayList arraylist, int userViewType, int adminViewType) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(arraylist, "arrayList");
        this.arrayList = arraylist;
        this.userViewType = userViewType;
        this.adminViewType = adminViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                RecyclerView.ViewHolder holder;
                // View type 1 gets the detailed wishlist card; any other type gets the compact
                // product tile.
                if (i == 1) {
                    View view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.row_my_wishlist, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026\tparent,\n\t\t\t\t\tfalse\n\t\t\t\t)");
                    holder = new WishlistViewHolder(view);
                } else {
                    View view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.row_wishlist_products, viewGroup, false);
                    Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026\tparent,\n\t\t\t\t\tfalse\n\t\t\t\t)");
                    holder = new WishlistProductViewHolder(view);
                }
                return holder;
            }
            default: {
                View view;
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The user type is tested first, so if both view types are equal every message
                // gets the user bubble; a type matching neither leaves view null, and checkNotNull
                // then throws.
                if (i == this.userViewType) {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_bubble_user, viewGroup, false);
                } else if (i != this.adminViewType) {
                    view = null;
                } else {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_bubble_admin, viewGroup, false);
                }
                Intrinsics.checkNotNull(view);
                return new ChatBubbleHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // Starts empty because the stock branch for an in-stock value of -1, and a chat
            // message with an empty type, set no text of their own.
            String str = "";
            switch (this.mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter(viewHolder, "holder");
                    Object obj = this.arrayList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                    WishlistProducts products = (WishlistProducts) obj;
                    if (viewHolder.getItemViewType() == 1) {
                        WishlistViewHolder holder = (WishlistViewHolder) viewHolder;
                        UiHelper helper = UiHelper.instance;
                        helper.setReadMore(holder.itemCard, holder.moreText, helper.getString(R.string.lbl_more), true, helper.getColor(R.color.placeHolderShadow));
                        if (products.getProductImages() != null) {
                            ProductImages productImages = products.getProductImages();
                            Intrinsics.checkNotNull(productImages);
                            // The detailed card loads the 100x100 image and the tile the 200x200
                            // one; a missing image set or an empty image value falls back to the
                            // placeholder drawable.
                            if (!helper.isEmptyValue(productImages.getImg100_100())) {
                                ProductImages productImages1 = products.getProductImages();
                                Intrinsics.checkNotNull(productImages1);
                                String url = "https://media.example/storage/app/products/"
                                        + productImages1.getImg100_100();
                                AppCompatImageView imageView = holder.productImage;
                                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                                imageView.getHeight();
                                holder.productImage.getWidth();
                                helper.loadScaledImage(url, imageView, scaleType);
                            } else {
                                holder.productImage.setImageDrawable(helper.getDrawable(R.drawable.dumo_placeholder));
                            }
                        } else {
                            holder.productImage.setImageDrawable(helper.getDrawable(R.drawable.dumo_placeholder));
                        }
                        holder.productName.setText(!helper.isEmptyValue(products.getProductName()) ? products.getProductName() : helper.getString(R.string.n_a));
                        holder.productDescription.setText(!helper.isEmptyValue(products.getProductDescription()) ? products.getProductDescription()
                                : helper.getString(R.string.n_a));
                        int rdmPrice = products.getRdmPrice();
                        int points = this.userPoints;
                        // Shows progress toward the price: with 30 points and a price of 120,
                        // 30/120*100 gives 25. When points reach or pass the price the bar is
                        // full, so a price of 0 with non-negative points never divides by zero.
                        if (rdmPrice > points) {
                            double percent = (double) points / products.getRdmPrice() * 100;
                            holder.progressBar.setProgress((int) percent);
                        } else {
                            holder.progressBar.setProgress(100);
                        }
                        // The label shows points over price, such as 30/120.
                        holder.progressText.setText(this.userPoints + "/" + products.getRdmPrice());
                        holder.itemCard.setOnClickListener(new RowClickListener(this, products, i, 0));
                        TextView view;
                        // Positive stock shows the unit_left text with the count, -1 shows
                        // nothing, and 0 or any other negative value shows out_of_stock.
                        if (products.getInStock() > 0) {
                            view = holder.stockText;
                            str = helper.getResources().getString(R.string.unit_left, String.valueOf(products.getInStock()));
                        } else if (products.getInStock() == -1) {
                            view = holder.stockText;
                        } else {
                            view = holder.stockText;
                            str = helper.getString(R.string.out_of_stock);
                        }
                        view.setText(str);
                        helper.applyClickEffect(holder.itemCard);
                    } else {
                        WishlistProductViewHolder holder = (WishlistProductViewHolder) viewHolder;
                        // The labeled block lets a successful image load skip the placeholder
                        // lines; every other path falls through to them.
                        imageBlock: {
                            if (products.getProductImages() != null) {
                                UiHelper helper = UiHelper.instance;
                                ProductImages productImages = products.getProductImages();
                                Intrinsics.checkNotNull(productImages);
                                if (!helper.isEmptyValue(productImages.getImg200_200())) {
                                    ProductImages productImages1 = products.getProductImages();
                                    Intrinsics.checkNotNull(productImages1);
                                    String url = "https://media.example/storage/app/products/"
                                            + productImages1.getImg200_200();
                                    AppCompatImageView imageView = holder.productImage;
                                    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                                    imageView.getHeight();
                                    holder.productImage.getWidth();
                                    helper.loadScaledImage(url, imageView, scaleType);
                                    break imageBlock;
                                }
                            }
                            AppCompatImageView imageView = holder.productImage;
                            Controller controller = Controller.getInstance();
                            imageView.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.dumo_placeholder));
                        }
                        TextView nameView = holder.productName;
                        UiHelper helper = UiHelper.instance;
                        nameView.setText(!helper.isEmptyValue(products.getProductName()) ? products.getProductName() : helper.getString(R.string.n_a));
                    }
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(viewHolder, "holder");
                    Object obj = this.arrayList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
                    // Besides the content, the bind sets the time label: created_at in yyyy-MM-dd
                    // HH:mm:ss form is shown as dd MMM yyyy in the default locale, an empty value
                    // shows n_a, and a value that fails to parse raises ParseException through the
                    // catch below.
                    ChatResponseBean.Data data = (ChatResponseBean.Data) obj;
                    // Messages with an empty type skip content setup. Type text shows the message
                    // as text, and type image loads the message value into the image view,
                    // skipping the load when that value is empty.
                    if (!UiHelper.instance.isEmptyValue(data.getType())) {
                        if (UiHelper.instance.isEmptyValue(data.getMessage())) {
                            str = "";
                        } else {
                            str = data.getMessage();
                        }
                        String type = data.getType();
                        if (Intrinsics.areEqual((Object) type, (Object) "text")) {
                            ((ChatBubbleHolder) viewHolder).messageText.setVisibility(0);
                            ((ChatBubbleHolder) viewHolder).messageImage.setVisibility(8);
                            ((ChatBubbleHolder) viewHolder).messageText.setText(str);
                        } else if (Intrinsics.areEqual((Object) type, (Object) "image")) {
                            ((ChatBubbleHolder) viewHolder).messageText.setVisibility(8);
                            ((ChatBubbleHolder) viewHolder).messageImage.setVisibility(0);
                            if (!UiHelper.instance.isEmptyValue(str)) {
                                UiHelper.instance.loadImage(str, ((ChatBubbleHolder) viewHolder).messageImage, ((ChatBubbleHolder) viewHolder).messageImage.getHeight(), ((ChatBubbleHolder) viewHolder).messageImage.getWidth());
                            }
                        }
                    }
                    ((ChatBubbleHolder) viewHolder).messageImage.setOnClickListener(new RowClickListener(this, data, i, 4));
                    ((ChatBubbleHolder) viewHolder).timeText.setText(UiHelper.instance.isEmptyValue(data.getCreated_at()) ? UiHelper.instance.getString(R.string.n_a) : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(data.getCreated_at())));
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Passes any failure through unchanged, including the checked ParseException that
            // onBindViewHolder cannot declare.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.arrayList.size();
            default:
                this.userPoints = this.arrayList.size();
                return this.arrayList.size();
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // Integer.hashCode returns the id itself, so each product's id becomes its item
                // id.
                return Integer.hashCode(((WishlistProducts) this.arrayList.get(i)).getId());
            default:
                // -1 equals RecyclerView.NO_ID, so chat rows have no stable ids.
                return -1L;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // Gives every product the same type, fixed by adminViewType: 1 stays 1, and any
                // other value becomes 2.
                return this.adminViewType != 1 ? 2 : 1;
            default:
                // Admin messages take adminViewType and all others userViewType, matching the
                // layouts chosen in onCreateViewHolder.
                return ((ChatResponseBean.Data) this.arrayList.get(i)).is_admin() ? this.adminViewType : this.userViewType;
        }
    }

    // Lets the checked date parse exception pass without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause; the cast is erased, so the original throwable is thrown as is, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
