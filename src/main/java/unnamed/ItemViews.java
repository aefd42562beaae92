package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a thread card, kept in the card's tag so a recycled card skips findViewById.
 */
public final class ItemViews {
    public ImageView primaryImage;
    public ImageView secondaryImage;
    public TextView primaryText;
    public TextView secondaryText;
}
