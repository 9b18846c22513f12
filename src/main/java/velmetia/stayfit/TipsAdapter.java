/*
 * Binds a list of Tips to card views in a RecyclerView and opens TipsDetails when a card is
 * tapped. The constructor keeps the caller's list by reference, so the item count, binding and
 * clicks all read that same list. A tap copies every field of the tapped item into intent extras
 * and starts the details screen. The image runs a shared-element transition named "image", which
 * requires the context to be an Activity.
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

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.tipsViewHolder>{
    /**
     * This empty list is replaced in the constructor by the caller's list itself, not by a copy.
     */
    ArrayList<Tips> tips = new ArrayList<>();
    Context ctx;
     List<Tips> mItems = new ArrayList<>();

    public TipsAdapter(ArrayList<Tips> tips_list, Context context)
    {
        tips = tips_list;
        ctx=context;
        Tips contact = new Tips(0,null,null,null,null);



        contact.setName("The Amazing Spider-Man 2");
        mItems.add(contact);

        contact = new Tips(0,null,null,null,null);
        contact.setName("vvvrbvrb2");
        mItems.add(contact);

        contact = new Tips(0,null,null,null,null);
        contact.setName("vvvrbvrv");
        mItems.add(contact);

        contact = new Tips(0,null,null,null,null);
        contact.setName("vvvrbvrregergreggg");
        mItems.add(contact);

        contact = new Tips(0,null,null,null,null);
        contact.setName("vvvrbvrsrfefrfreferf");
        mItems.add(contact);

        contact = new Tips(0,null,null,null,null);
        contact.setName("vvvrbvrerresgsgsrg");
        mItems.add(contact);

        contact = new Tips(0,null,null,null,null);
        contact.setName("svdvrevererver");
        mItems.add(contact);

    }

    @Override
    public int getItemCount() {
        // The row count comes only from tips, so it follows the list passed to the constructor.
        return tips.size();
    }

    @Override
    public tipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.tips_cardview_layout,parent,false);
        return new tipsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(tipsViewHolder holder, int position) {
        Tips tp = tips.get(position);
        // Only the image and the name appear on the card; the other texts are passed along when
        // the card is clicked.
        holder.img_id.setImageResource(tp.getImage_id());
        holder.tv_view.setText(tp.getName());
    }

    public class tipsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        ImageView img_id;
        TextView tv_view;

        public tipsViewHolder(View itemView) {
            super(itemView);


            // The whole card is clickable, with this holder as the listener.
            itemView.setOnClickListener(this);

            img_id=itemView.findViewById(R.id.mudra_cardview_image);
            tv_view=itemView.findViewById(R.id.captionTitleView);
        }

        @Override
        public void onClick(View v) {
            // The tap is expected while the holder is bound to a valid position. tips.get rejects
            // -1 (NO_POSITION), which is returned while an update is pending.
            int pos = getAdapterPosition();

            Tips mudra = tips.get(pos);

            Intent intent = new Intent(ctx, TipsDetails.class);
            // These keys are the ones TipsDetails reads: "img_id", "name" and the three "mudra_*"
            // detail keys.
            intent.putExtra("img_id", mudra.getImage_id());
            intent.putExtra("name", mudra.getName());
            intent.putExtra("mudra_step_details",mudra.getStep_detail());
            intent.putExtra("mudra_benefit_details",mudra.getBenefit_detail());
            intent.putExtra("mudra_duration_details",mudra.getDuration_detail());

            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity. The receiving image must carry the same "image" transition name.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation((Activity)ctx,img_id, "image");
            ctx.startActivity(intent, options.toBundle());


        }
    }
}
