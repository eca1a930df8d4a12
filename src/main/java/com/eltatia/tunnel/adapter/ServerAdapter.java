/*
 * Shows a searchable list of server names in a RecyclerView, each row with a flag image, a region
 * label, a selection mark and a status line. The caller's list is kept as the full source, and a
 * copy is kept as the visible, filtered list. filter and updateData rewrite the visible list and
 * then refresh every row. Binding reads the shared ConfigUtil selected index to mark one row,
 * loads a flag from app assets by a country code found in the server name, and picks the region
 * label by substring match against a fixed table. Row clicks go to the listener set by
 * setOnItemClickListener.
 */
package com.eltatia.tunnel.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.R;

import config.ConfigUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.ItemClickListener;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * This is the very list passed to the constructor, not a copy, so updateData changes the
     * caller's list as well. It is the full source that filter searches.
     */
    private final ArrayList<String> originalList;
    /**
     * Holds the rows actually shown. getItemCount, getItem and binding all index into this list,
     * so every position is a position after filtering.
     */
    private final ArrayList<String> filteredList;
    private static final int TYPE_SERVER = 0;
    /**
     * Highest position that has run the entry animation so far. It starts at -1 so that position 0
     * animates on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Supplies the selected server index, which is compared against each row's index in the full
     * list during binding.
     */
    private final ConfigUtil config;
    /**
     * May stay null, in which case row clicks are ignored.
     */
    private OnItemClickListener listener;

    public ServerAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.originalList = list;
        this.filteredList = new ArrayList<>(list);
        config = ConfigUtil.getInstance(context);
    }

    /**
     * Looks up all row views once per inflated row. tvStatus and iconLabel are null-checked during
     * binding, since findViewById returns null when the layout has no view with that id.
     */
    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon, check;
        TextView tvName, mInfo, iconLabel, tvStatus;
        CardView bg;

        public ServerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.server_item_icon);
            check = itemView.findViewById(R.id.typeTunnel);
            tvName = itemView.findViewById(R.id.server_item_title);
            mInfo = itemView.findViewById(R.id.server_description);
            bg = itemView.findViewById(R.id.s_bg);
            iconLabel = itemView.findViewById(R.id.icon);
            tvStatus = itemView.findViewById(R.id.server_status);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String server, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one server_item layout, so a single type is returned for all
        // positions.
        return TYPE_SERVER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.server_item, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ServerViewHolder) {
            bindServerViewHolder((ServerViewHolder) holder, position);
        }
    }

    private void bindServerViewHolder(ServerViewHolder vh, int position) {
        // getItem returns null for an index outside the filtered list. Such a row is hidden
        // instead of bound, and it is made visible again when a recycled view later receives a
        // real server.
        String server = getItem(position);
        if (server == null) {
            vh.itemView.setVisibility(View.GONE);
            return;
        } else {
            vh.itemView.setVisibility(View.VISIBLE);
        }

        vh.tvName.setText(server);

        // The stored selected index is compared with the server's index in the full list, so a
        // filter keeps the highlight on the same server.
        int index = originalList.indexOf(server);
        if (config.getServerSelectedPosition() == index) {
            vh.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_index_light));
            vh.check.setImageResource(R.drawable.ic_item_selected);
            vh.check.setColorFilter(ContextCompat.getColor(context, R.color.colorError));
        } else {
            vh.bg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_index_dark));
            vh.check.setImageResource(R.drawable.ic_item_unselected);
            vh.check.setColorFilter(ContextCompat.getColor(context, R.color.text_hint));
        }

        // getFlag returns null when the asset cannot be opened or decoded, and the generic server
        // icon is shown instead.
        Drawable flag = getFlag(server);
        if (flag != null) {
            vh.ivIcon.setImageDrawable(flag);
        } else {
            vh.ivIcon.setImageResource(R.drawable.ic_server);
        }

        setAnimation(vh.ivIcon, position);
        // Lowercased with the root locale so that the region table's keys match regardless of
        // case.
        String name = server.toLowerCase(Locale.ROOT);
        setRegionInfo(vh, name);

        // Every row gets the same fixed status text, drawn in the connect color.
        if (vh.tvStatus != null) {
            vh.tvStatus.setText(new ObfuscatedString(new long[]{3123698719652452805L, 2875250766784692923L}).toString());
            vh.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.connect_color));
        }

        // The listener holds the server's index in the full list. filter and updateData call
        // notifyDataSetChanged, which rebinds every row and so refreshes the captured values.
        vh.itemView.setOnClickListener(new ItemClickListener(this, server, index, 2));
    }

    public static void dispatchItemClick(ServerAdapter adapter, String server, int position, View v) {
        adapter.handleItemClick(server, position, v);
    }

    private void handleItemClick(String server, int position, View v) {
        if (listener != null) {
            listener.onItemClick(server, position);
        }
    }

    /**
     * Builds an asset path from a fixed prefix, the lowercase code from getCountryCode and a fixed
     * suffix, then decodes that asset into a Drawable and closes the asset. Any failure, such as a
     * missing asset, is caught and yields null.
     */
    public Drawable getFlag(String server) {
        try (InputStream flag = context.getAssets().open(new ObfuscatedString(new long[]{3778900677486160863L, 3116191955287068595L}).toString() + getCountryCode(server) + new ObfuscatedString(new long[]{-4536398064285954380L, 7305135484244642256L}).toString())) {
            return Drawable.createFromStream(
                    flag,
                    null
            );
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Finds the first table key contained in the lowercased name and shows its value as the region
     * text. For two particular keys it also sets iconLabel to a fixed label. The table is a
     * HashMap, so its iteration order is unspecified; if a name contains several keys, which one
     * wins is not fixed. When no key matches, a fixed default text is shown. Exceptions are
     * swallowed, which leaves the row's earlier text in place.
     */
    private void setRegionInfo(ServerViewHolder vh, String name) {
        // A recycled row drops the label of the server it showed before.
        if (vh.iconLabel != null) vh.iconLabel.setText(null);
        try {
            name = name.toLowerCase();
            for (Map.Entry<String, String> entry : regionTable().entrySet()) {
                if (name.contains(entry.getKey())) {
                    vh.mInfo.setText(entry.getValue());
                    if (entry.getKey().equals(new ObfuscatedString(new long[]{2979144178375779710L, 3377720604251327274L, 3654878834039769933L}).toString())) {
                        if (vh.iconLabel != null) vh.iconLabel.setText(new ObfuscatedString(new long[]{-2345201353181002407L, 4519027624280601674L, -8935766491324526069L, -3266920659155711852L, -520651356099853821L}).toString());
                    } else if (entry.getKey().equals(new ObfuscatedString(new long[]{398171354025976378L, -5895562221918884892L}).toString())) {
                        if (vh.iconLabel != null) vh.iconLabel.setText(new ObfuscatedString(new long[]{-8185385126115170439L, 193061557444921461L, 149961379669732987L}).toString());
                    } else if (!entry.getValue().equals(new ObfuscatedString(new long[]{-4933070694863304047L, -4679672310650965837L, 7305112619103906513L}).toString()) &&
                            !entry.getValue().equals(new ObfuscatedString(new long[]{4130148072796852293L, 7223069830147259341L, -5235763636264846760L, 6710171249459957192L}).toString()) &&
                            !entry.getValue().equals(new ObfuscatedString(new long[]{2281018666621634316L, 2456872658011550446L}).toString()) &&
                            !entry.getValue().equals(new ObfuscatedString(new long[]{2145429394128027687L, -2752213193243550513L}).toString())) {
                        entry.getValue().equals(new ObfuscatedString(new long[]{-5657986746711170895L, -8064744822198605486L, 5496468530672940511L}).toString());
                    }
                    // The method returns after the first matching key so that later entries cannot
                    // overwrite the text.
                    vh.mInfo.setTextColor(ContextCompat.getColor(context, R.color.colorText2));
                    return;
                }
            }
            // Reached only when no key occurs anywhere in the name.
            vh.mInfo.setText(new ObfuscatedString(new long[]{-8219727806465832712L, -5121751120743194868L, 6835219887808695043L}).toString());
            vh.mInfo.setTextColor(ContextCompat.getColor(context, R.color.tint));
            vh.mInfo.setTextColor(ContextCompat.getColor(context, R.color.colorText2));
        } catch (Exception ignored) {}
    }

    @NonNull
    private static Map<String, String> regionTable() {
        Map<String, String> map = new HashMap<>();
        map.put(new ObfuscatedString(new long[]{-4276450253404314868L, 8114698295423325244L, 2224004100371840702L}).toString(), new ObfuscatedString(new long[]{7027682435323647617L, -2850985861846536260L, 4352445456996884972L}).toString());

        map.put(new ObfuscatedString(new long[]{-2698305447549915949L, -6777545234568498128L}).toString(), new ObfuscatedString(new long[]{-3758040543117098585L, 2049654682951942122L, 8831015997892835020L}).toString());

        map.put(new ObfuscatedString(new long[]{-4724242630462217334L, -4244211909054043759L}).toString(), new ObfuscatedString(new long[]{-3688840826284363938L, 5146495888578545444L, -705625211521343673L}).toString());

        map.put(new ObfuscatedString(new long[]{1307836624182685176L, -8070927448996860799L, -8736110014802100194L}).toString(), new ObfuscatedString(new long[]{-1897617491538610837L, 8552638006025949911L, 2609675205608329782L}).toString());

        map.put(new ObfuscatedString(new long[]{6138531058153688720L, 832106180819948854L}).toString(), new ObfuscatedString(new long[]{7500488439456304014L, -3765327585657725621L, -5390694871433335422L}).toString());

        map.put(new ObfuscatedString(new long[]{-1595786606400676351L, 8461880044100451995L, -3212074221577365102L}).toString(), new ObfuscatedString(new long[]{3623632203080962065L, -2243239536084820062L, 2667395256122549750L}).toString());

        map.put(new ObfuscatedString(new long[]{5393616603410842493L, 3800269675868925192L}).toString(), new ObfuscatedString(new long[]{-5888903690935026352L, 7961846111074157160L, -4493773825368388742L}).toString());

        map.put(new ObfuscatedString(new long[]{8115820296569007012L, 6686419318552756659L}).toString(), new ObfuscatedString(new long[]{4190674099894735906L, 4818768462271983823L, 6141288608824167202L}).toString());

        map.put(new ObfuscatedString(new long[]{-3334991218493476060L, 4783223719647590905L}).toString(), new ObfuscatedString(new long[]{4666860278252130360L, 5750975930258850598L, -7593572469245171717L}).toString());

        map.put(new ObfuscatedString(new long[]{4644750894946687060L, 2847940691568023487L, -7275601626138141392L}).toString(), new ObfuscatedString(new long[]{-4562698005752946444L, -4323507407221305950L, 6631639754248956533L, 955540485559548810L}).toString());

        map.put(new ObfuscatedString(new long[]{4293722433533857586L, -5597712314939312434L, -2035505323840063939L}).toString(), new ObfuscatedString(new long[]{5231658373492485343L, -1490053786447543655L, 8232365798071611351L, 8138059593935618630L}).toString());

        map.put(new ObfuscatedString(new long[]{8888000913413019127L, -8933602124790075793L}).toString(), new ObfuscatedString(new long[]{3671959146957483211L, 3432055885169864891L, 348120968623586349L, -3378583633598980269L}).toString());

        map.put(new ObfuscatedString(new long[]{-4107775931048509283L, 696033559947479227L}).toString(), new ObfuscatedString(new long[]{3474198612743054767L, 5333060821329229874L, -2765988391967829359L, -6979568664793755732L}).toString());

        map.put(new ObfuscatedString(new long[]{-856334603801758797L, 6000393595463055098L}).toString(), new ObfuscatedString(new long[]{-1840496904359107377L, -638952714574827553L, -6573964916036005180L, -936319183313672406L}).toString());

        map.put(new ObfuscatedString(new long[]{-8213835042859833150L, 2256220514091607773L}).toString(), new ObfuscatedString(new long[]{-1605771804720159105L, 8184020849809719825L, 1218016261238325966L, -4041302874060957428L}).toString());

        map.put(new ObfuscatedString(new long[]{-2655093538315095426L, 7837319908470951439L}).toString(), new ObfuscatedString(new long[]{-7039413033941995191L, 1470820711239084384L, -4839727475707668262L, 7912651278024027305L}).toString());

        map.put(new ObfuscatedString(new long[]{-5854323180614366566L, 4061848805900379179L}).toString(), new ObfuscatedString(new long[]{574801030119544678L, -8691178459446336378L, -8780360308139215773L, -2658710304701264197L}).toString());

        map.put(new ObfuscatedString(new long[]{8911504101300125599L, -6092528153708819864L, -7823281267438396259L}).toString(), new ObfuscatedString(new long[]{-7790123505986804869L, -4170070701885653644L, -4175886806237928517L, 879470295050396217L}).toString());

        map.put(new ObfuscatedString(new long[]{-83226118489732232L, -4360970542574658087L}).toString(), new ObfuscatedString(new long[]{9166818030704943075L, 3767758204937896134L, -2999132679849199261L, 4277114991837538923L}).toString());

        map.put(new ObfuscatedString(new long[]{-1392689962894842399L, 3883339804940965988L}).toString(), new ObfuscatedString(new long[]{5404644294658429809L, -4655455394575513560L, -549406669561702234L}).toString());

        map.put(new ObfuscatedString(new long[]{-8600096378441634274L, 4800356078184827680L, 7936352142998346152L}).toString(), new ObfuscatedString(new long[]{1462905995938075175L, 2423465435229866768L}).toString());

        map.put(new ObfuscatedString(new long[]{-654491568896537139L, -5851745760459492582L}).toString(), new ObfuscatedString(new long[]{-8942642773687751541L, -3054135171563612832L}).toString());

        map.put(new ObfuscatedString(new long[]{5536753371562999081L, 1965831618021759050L, 8726452834654802351L}).toString(), new ObfuscatedString(new long[]{-6260295317338567384L, 303803987042042659L}).toString());

        map.put(new ObfuscatedString(new long[]{-3230954900176157036L, 4693673767940961872L, 8021745984140697066L}).toString(), new ObfuscatedString(new long[]{-4843428255640825163L, 1556561167864961217L}).toString());

        map.put(new ObfuscatedString(new long[]{-8858229257372271925L, -3926920190656706284L}).toString(), new ObfuscatedString(new long[]{3496536064312477852L, -9157876215794037692L}).toString());

        map.put(new ObfuscatedString(new long[]{-1812440734967781189L, -6176864589918370938L}).toString(), new ObfuscatedString(new long[]{1421499163829517578L, -1062635417418140320L, -6944292632321305943L}).toString());

        map.put(new ObfuscatedString(new long[]{-8775965056964552611L, 9017055198931621440L}).toString(), new ObfuscatedString(new long[]{-5114052562460752152L, -6004095333137397426L, -3398759808062638248L}).toString());

        map.put(new ObfuscatedString(new long[]{3540079053143593595L, 6874008991003127167L}).toString(), new ObfuscatedString(new long[]{8193335866302057289L, -3967144624444796082L, 2775257468549099907L}).toString());

        map.put(new ObfuscatedString(new long[]{-4784569652189657312L, -521655327987000691L}).toString(), new ObfuscatedString(new long[]{8521148570343694857L, 5567956488547844731L, 4678196982251157322L}).toString());

        map.put(new ObfuscatedString(new long[]{-9160250136621631320L, -3130169953134938L}).toString(), new ObfuscatedString(new long[]{-3101523518503852609L, 5846732427216870804L, -8140597744152300997L}).toString());

        map.put(new ObfuscatedString(new long[]{-6591914942334576981L, 1067003784697148401L}).toString(), new ObfuscatedString(new long[]{-2070166151407712521L, -7939624730829399390L, 8566435017826679235L}).toString());
        return map;
    }

    /**
     * Walks every ISO 3166 two-letter code from Locale.getISOCountries. It returns the code,
     * lowercased, that equals the whole name ignoring case or whose country display name is the
     * whole name; otherwise the code whose display name is the longest one occurring in the name,
     * so "Romania 1" yields ro rather than om for Oman. For example, a server named DE matches code
     * DE and yields de. If nothing matches, a fixed fallback code is returned, so getFlag always
     * asks for some asset.
     */
    private String getCountryCode(String countryName) {
        String[] isoCountries = Locale.getISOCountries();
        String best = new ObfuscatedString(new long[]{5001520061275847512L}).toString();
        int bestLength = 0;
        for (String code : isoCountries) {
            // getDisplayCountry with no argument names the country in the device's default display
            // locale, so matching by name depends on the device language.
            Locale locale = new Locale(new ObfuscatedString(new long[]{370807913240357018L}).toString(), code);
            String display = locale.getDisplayCountry().toLowerCase();
            if (countryName.equalsIgnoreCase(code) || countryName.equalsIgnoreCase(display))
                return code.toLowerCase();
            if (countryName.toLowerCase().contains(display) && display.length() > bestLength) {
                best = code.toLowerCase();
                bestLength = display.length();
            }
        }
        return best;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, not the full list.
        return filteredList.size();
    }

    /**
     * Replaces the full list's contents, resets the visible list to all of them and rebinds every
     * row, which drops any active filter. newList must not be the same object as originalList,
     * because that list is cleared before the copy is made.
     */
    public void updateData(List<String> newList) {
        originalList.clear();
        originalList.addAll(newList);
        filteredList.clear();
        filteredList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the visible list from the full list. Null or empty text shows everything; otherwise
     * it keeps items that contain the text as a case-insensitive substring under the root locale.
     * For example, the text us keeps Austria and US-1. originalList is never changed here.
     */
    public void filter(String text) {
        filteredList.clear();
        if (TextUtils.isEmpty(text)) {
            filteredList.addAll(originalList);
        } else {
            String lowerCaseText = text.toLowerCase(Locale.ROOT);
            for (String item : originalList) {
                if (item.toLowerCase(Locale.ROOT).contains(lowerCaseText)) {
                    filteredList.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null rather than throwing for any index outside the filtered list.
     */
    public String getItem(int position) {
        if (position >= 0 && position < filteredList.size()) {
            return filteredList.get(position);
        }
        return null;
    }

    /**
     * Animates a row only when its position is beyond every position already animated, so
     * scrolling back up does not replay the effect. The start delay is 30 ms per position, capped
     * at 600 ms: position 5 waits 150 ms, and position 25 would wait 750 ms but is held to 600.
     */
    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            view.setAlpha(0.0f);
            // The row starts 50 pixels below its resting place. Over 400 ms it slides up to 0 and
            // fades from transparent to opaque.
            view.setTranslationY(50);
            view.animate()
                    .translationY(0)
                    .alpha(1f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(400)
                    .setStartDelay(Math.min(position * 30L, 600L))
                    .start();
            lastPosition = position;
        }
    }
}
