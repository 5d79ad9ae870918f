/*
 * Shows a list of image sets in a RecyclerView. Each row inflates an item layout, binds the set's
 * name, count and selection mark, and loads its cover with Glide, while row taps report the
 * position and set to the optional click listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.bean.ImageSet;

import java.util.ArrayList;

public class ImageSetAdapter extends RecyclerView.Adapter<ImageSetAdapter.ImageSetViewHolder>  {
    private ArrayList<ImageSet> imageSets;
    private OnItemClickListener<ImageSet> clickListener;

    public ImageSetAdapter(ArrayList<ImageSet> imageSets,
                                 OnItemClickListener<ImageSet> clickListener) {
        this.imageSets = imageSets;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return imageSets == null ? 0 : imageSets.size();
    }

    @Override
    public void onBindViewHolder(ImageSetViewHolder holder, final int position) {
        // The listener captures the position from bind time, and a null clickListener makes taps
        // do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(position, imageSets.get(position));
                }
            }
        });

        holder.name.setText(imageSets.get(position).name);
        // Appending an empty string turns the count into text, since a bare int passed to setText
        // would be read as a string resource id.
        holder.count.setText(imageSets.get(position).count + "");
        // INVISIBLE keeps the mark's space in the layout whether or not the set is selected.
        holder.checkMark.setVisibility(imageSets.get(position).isSelected ? View.VISIBLE
                : View.INVISIBLE);


        // RGB_565 decoding uses two bytes per pixel instead of four, and override with one
        // argument requests a square of the cover's current width.
        Glide.with(holder.cover.getContext()).load(imageSets.get(position).coverPath)
                .apply(new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                .override(holder.cover.getWidth()))
                .into(holder.cover);
    }

    @Override
    public ImageSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_pic_imageset, parent,
                false);
        return new ImageSetAdapter.ImageSetViewHolder(v);
    }

    public class ImageSetViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;
        public ImageView checkMark;

        public ImageSetViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            checkMark = itemView.findViewById(R.id.check_mark);
        }
    }
}
