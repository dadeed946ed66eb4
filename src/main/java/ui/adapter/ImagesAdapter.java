/*
 * Shows a list of addon images, one row per entry in the images list, each loaded from its url by
 * Glide. onCreateViewHolder inflates item_img and wraps it in an ImageViewHolder, and
 * onBindViewHolder casts back to that holder, which works because it is the only holder type this
 * adapter creates.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalranor.modsforminecraft.R;
import com.zalranor.modsforminecraft.net.Addons;

import java.util.ArrayList;
import java.util.List;

public final class ImagesAdapter extends RecyclerView.Adapter {

    public List<Addons.Images> images = new ArrayList<>();

    /**
     * The passed list replaces the empty default, so a null list would make getItemCount throw
     * NullPointerException.
     */
    public ImagesAdapter(ArrayList list) {
        this.images = list;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // Glide.with on the view's context ties the image request to that context's lifecycle.
        Glide.with(holder.imageView.getContext()).load(images.get(i).url).into(holder.imageView);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_img, viewGroup, false);
        return new ImageViewHolder(view);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_adapter);
        }

        public ImageView imageView;
    }
}
