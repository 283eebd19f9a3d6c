/*
 * Adapter for the card front picker's list of four deck styles. Position p stands for deck style p
 * + 1, and getItemViewType returns the position, so onCreateViewHolder builds each row for one
 * style only. createRow cuts four sample cards from that style's sprite sheet, and those images
 * are not changed afterwards. bindRow only attaches a RowClickListener and highlights the row of
 * the saved style.
 */
package com.weltavio.game.spider.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.weltavio.game.spider.AppContext;
import com.weltavio.game.spider.AppGlobals;
import com.weltavio.game.spider.util.DisplayUtils;
import com.brookmountainview.spider.solitaire.card.games.R;

class CardRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  /**
   * Create a new row
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType)
  {
    return createRow (parent, viewType);
  }

  /**
   * Bind row
   */
  @Override
  public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
  {
    bindRow ((CardRowHolder) holder, position);
  }

  /**
   * Bind the row to the holder
   * 
   * Set the click listener and set the background of the row
   * 
   * @param holder {@link CardRowHolder}
   * @param position Position
   */
  public void bindRow (CardRowHolder holder, int position)
  {
    // Click listener
    holder.itemView.setOnClickListener (new RowClickListener (this, holder));
    
    // Background
    if (position == AppGlobals.settings.getDeckStyle() - 1)
    {
      // Saved deck style s highlights position s - 1; for example, style 3 marks the third row.
      holder.itemView.setBackgroundResource (R.drawable.select_bg);
    }
    else
    {
      // Clearing matters because notifyDataSetChanged rebinds existing rows when the selection
      // moves, and the old highlight must go.
      holder.itemView.setBackground (null);
    }
  }

  /**
   * Create a new row
   * 
   * @param parent Parent
   * @param viewType View type
   */
  public CardRowHolder createRow (ViewGroup parent, int viewType)
  {
    // Row
    LinearLayout layout = new LinearLayout (this.owner.context);
    layout.setOrientation (LinearLayout.HORIZONTAL);
    
    // Card View
    ImageView cardView1 = new ImageView (this.owner.context);
    ImageView cardView2 = new ImageView (this.owner.context);
    ImageView cardView3 = new ImageView (this.owner.context);
    ImageView cardView4 = new ImageView (this.owner.context);
    
    // Params
    layout.addView (cardView1, new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    layout.addView (cardView2, new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    layout.addView (cardView3, new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    layout.addView (cardView4, new LinearLayout.LayoutParams (0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
    // The four zero-width, weight-1 views above split the row evenly between the cards; the row
    // itself is 80 dp tall with 6 dp padding.
    layout.setLayoutParams (new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx (80)));
    layout.setPadding (DisplayUtils.dpToPx (6), DisplayUtils.dpToPx (6), DisplayUtils.dpToPx (6), DisplayUtils.dpToPx (6));
    
    // Get resource
    int themeResource = AppGlobals.cardBitmaps.getResourceForStyle (viewType + 1);
    Bitmap image = BitmapFactory.decodeResource (AppContext.context.getResources(), themeResource);
    // The sheet is a grid of 13 columns by 4 rows. For example, a 1300x400 sheet gives 100x100
    // cells, so the first sample is cut at (0, 100), the second at (1000, 200), the third at
    // (1100, 300) and the fourth at (1200, 0).
    int width = image.getWidth() / 13;
    int height = image.getHeight() / 4;
    
    // Set theme
    cardView1.setImageBitmap (Bitmap.createBitmap (image, 0 * width, 1 * height, width, height));
    cardView2.setImageBitmap (Bitmap.createBitmap (image, 10 * width, 2 * height, width, height));
    cardView3.setImageBitmap (Bitmap.createBitmap (image, 11 * width, 3 * height, width, height));    
    cardView4.setImageBitmap (Bitmap.createBitmap (image, 12 * width, 0 * height, width, height));
    
    // Return holder
    return new CardRowHolder (this.owner, layout, cardView1, cardView2, cardView3, cardView4);
  }
  
  /**
   * Return the number of card themes shown
   */
  @Override
  public int getItemCount()
  {
    return 4;
  }
  
  /**
   * A distinct type per position keeps RecyclerView from reusing one style's row, with its fixed
   * images, at another position.
   */
  @Override
  public int getItemViewType(int position)
  {
    return position;
  }

  CardRowAdapter (CardFrontPicker parent)
  {
    this.owner = parent;
  }
  
  final CardFrontPicker owner;
}
