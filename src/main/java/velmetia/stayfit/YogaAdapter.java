/*
 * Binds a list of Yoga to card views and loads each image through Picasso. When a card is tapped,
 * it starts YogaDetails with the item's fields as extras and a shared-element transition on the
 * image. The constructor keeps the caller's list by reference, and the context must be an Activity
 * for the transition cast.
 */
package velmetia.stayfit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class YogaAdapter extends RecyclerView.Adapter<YogaAdapter.yogaViewHolder> {
    ArrayList<Yoga> yogas = new ArrayList<>();

    Context ctx;

    public YogaAdapter(ArrayList<Yoga> yoga_list, Context context)
    {
        // The caller's list is stored itself, not copied, so later changes to it show up here
        // after a notify call.
        yogas = yoga_list;
        ctx=context;
    }

    @Override
    public int getItemCount() {
        return yogas.size();
    }

    @Override
    public yogaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.yoga_cardview_layout,parent,false);
        return new yogaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(yogaViewHolder holder, int position) {
        Yoga yg = yogas.get(position);
        // Picasso decodes the drawable and resizes it to 100×100 pixels before setting it. The
        // image is therefore held smaller than with the direct setImageResource used for tips.
        Picasso.with(ctx).load(yg.getImage_id()).resize(100, 100).into(holder.img_id);
        holder.yoga_name.setText(yg.getName());
    }

    public class yogaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView img_id;
        TextView yoga_name;

        public yogaViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);

            img_id=itemView.findViewById(R.id.contact_image);
            yoga_name=itemView.findViewById(R.id.y_name);
        }

        @Override
        public void onClick(View v) {
            // The tap assumes a valid bound position, because yogas.get rejects -1 (NO_POSITION).
            int pos = getAdapterPosition();

            Yoga yoga = yogas.get(pos);

            Intent intent = new Intent(ctx, YogaDetails.class);
            // The receiving screen has to read these exact keys: "img_id", "name", "step_details",
            // "precaution_details" and "benefit_details".
            intent.putExtra("img_id", yoga.getImage_id());
            intent.putExtra("name", yoga.getName());
            intent.putExtra("step_details",yoga.getDetail());
            intent.putExtra("precaution_details",yoga.getPrecaution_detail());
            intent.putExtra("benefit_details",yoga.getBenefit_detail());

            // The cast fails with ClassCastException for a context that is not an Activity. The
            // target image must use the same "image" transition name.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity)ctx,img_id, "image");
            ctx.startActivity(intent, options.toBundle());
        }
    }
}
