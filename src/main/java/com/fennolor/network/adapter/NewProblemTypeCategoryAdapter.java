/*
 * Lists problem types as expandable rows, each with a localized name, a hidden id and an image. A
 * tap fetches that type's sub-categories over the network into a nested list. The shared field pos
 * holds the id of the expanded type, and onBindViewHolder shows the nested list only on the row
 * whose id equals pos. Calling notifyDataSetChanged after an expand rebinds every row, so all
 * others collapse. The tap handler reads the id back from the row's txtProblemid text, sends a GET
 * request with Basic authentication built from stored preferences, and fills the nested
 * RecyclerView with a NewProblemTypeSubCatAdapter when the response arrives. Ids must be integer
 * strings, because both binding and tapping parse them.
 */
package com.fennolor.network.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.fennolor.network.R;
import com.fennolor.network.base.App;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeCetagory;
import com.fennolor.network.entity.databases.remote_model.ProblemTypeSubCategoryRoot;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.network.utils.CommonURL;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class NewProblemTypeCategoryAdapter extends RecyclerView.Adapter<NewProblemTypeCategoryAdapter.DriverHistoryViewHolder> {
    List<ProblemTypeCetagory> driverHistories;
    Context context;
    /**
     * Starts at 0, so before any tap a row whose ProblemTypeId is "0" binds expanded; -1 means no
     * row is expanded.
     */
    int pos=0;
    /**
     * Shared by every row and cleared on each tap; it holds the last parsed sub-category response.
     */
    ProblemTypeSubCategoryRoot problemTypeCategoryRoot;

    onItemClick onItemClick;

    String Selectedlanguage;
    public NewProblemTypeCategoryAdapter(List<ProblemTypeCetagory> driverHistories, Context context) {
        this.driverHistories = driverHistories;
        this.context = context;

        // Read once here, so a language change only takes effect in a new adapter. String.valueOf
        // turns a null result into "null", which falls through to the default name.
        Selectedlanguage=String.valueOf(CommonTask.getDataFromPreference(context, "user_language"));

    }


    @Override
    public DriverHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_adapter_problemtype_category, parent, false));
    }

    @Override
    public void onBindViewHolder(DriverHistoryViewHolder holder, int position) {

        try {


            ProblemTypeCetagory problemTypeCetagory = driverHistories.get(position);

            // Only the value "Bangla", in any letter case, selects the Bangla name; every other
            // value uses ProblemTypeName.
            if(Selectedlanguage.equalsIgnoreCase("Bangla")){
                holder.txtProblem.setText(problemTypeCetagory.ProblemTypeName_Bangla);

            }else{
                holder.txtProblem.setText(problemTypeCetagory.ProblemTypeName);
            }

            // The id is kept in a view because the tap handler reads it back from this text rather
            // than from the list.
            holder.txtProblemid.setText(problemTypeCetagory.ProblemTypeId);

            // only the selected problem type shows its sub-category list
            if(Integer.parseInt(problemTypeCetagory.ProblemTypeId)==pos){
                // Example: with pos 7, the row whose ProblemTypeId is "7" shows its list and its
                // close area. A non-numeric id throws at the parse, and the catch below then skips
                // the image load for that row.
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.remove_recycler.setVisibility(View.VISIBLE);
            } else {
                holder.recyclerView.setVisibility(View.GONE);
                holder.remove_recycler.setVisibility(View.GONE);
            }

            // A null or empty image name falls back to the shared placeholder URL, so a recycled
            // row does not keep the previous row's picture.
            if(problemTypeCetagory.ProblemTypeImage!=null && !problemTypeCetagory.ProblemTypeImage.isEmpty()) {
                Glide.with(context).load(CommonTask.getGlideUrl(problemTypeCetagory.ProblemTypeImage, context)).into(holder.problemtypeimage);
            }
            else {
                Glide.with(context).load(CommonURL.getInstance().emptyPictureUrl).into(holder.problemtypeimage);
            }
        } catch (Exception e) {
            // Any failure above, including an unparsable id, is only logged, and the row is left
            // partly bound.
            CommonTask.showErrorLog(e.getMessage());


        }
    }

    @Override
    public int getItemCount() {
        return driverHistories.size();
    }

    public void setOnItemClickListener(NewProblemTypeCategoryAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void setOnItemClick(int position);
    }


    public class DriverHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtProblem, txtProblemid;
        ImageView problemtypeimage;
        ImageView problem_type_toggle_arrow;
        RelativeLayout  remove_recycler;

        RelativeLayout rlblockedCallButton;
        RecyclerView recyclerView;

        public DriverHistoryViewHolder(final View itemView) {
            super(itemView);
            problem_type_toggle_arrow = (ImageView) itemView.findViewById(R.id.problem_type_toggle_arrow);
            remove_recycler = (RelativeLayout) itemView.findViewById(R.id.remove_recycler);
            txtProblem = itemView.findViewById(R.id.txtProblem);

            txtProblemid = itemView.findViewById(R.id.txtProblemid);
            problemtypeimage = itemView.findViewById(R.id.problemtypeimage);
            rlblockedCallButton = itemView.findViewById(R.id.rlblockedCallButton);


            //manage problem sub cateogry
            recyclerView = (RecyclerView) itemView.findViewById(R.id.problem_type_inner_Recycler);
            // Each holder gets its own vertical layout manager for the nested list, set once at
            // creation.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            rlblockedCallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is set before the visibility check, and a collapsing tap clears it
                    // again. notifyDataSetChanged runs only on expand, so the rows are not
                    // rebound on collapse.
                    pos=Integer.parseInt(txtProblemid.getText().toString()   );
                    problemTypeCategoryRoot = null;
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        pos = -1;
                        recyclerView.setVisibility(View.GONE);
                        remove_recycler.setVisibility(View.GONE);
                    }
                    else {
                        problem_type_toggle_arrow.setImageResource(R.drawable.uparrow);
                        final String requestedId = txtProblemid.getText().toString();
                        // The requested id is also stored in the global
                        // CommonConstant.NEW_PROBLEM_TYPE_ID, and each expand overwrites it.
                        CommonConstant.NEW_PROBLEM_TYPE_ID=requestedId;
                        try {

                            // The URL template takes one integer; for example, id text "12" is
                            // formatted in as 12. A non-numeric id throws here and is logged by
                            // the catch below, so no request is sent, but notifyDataSetChanged
                            // still runs.
                            String url = String.format(CommonURL.getInstance().rb_ProblemSubTypeGet, Integer.parseInt(requestedId));
                            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                                    Request.Method.GET,
                                    url,
                                    null,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            // The holder may have been recycled for another row
                                            // before the response arrived. Comparing the captured
                                            // id with the current text drops results meant for a
                                            // different type.
                                            if (!requestedId.equals(txtProblemid.getText().toString())) {
                                                return;
                                            }
                                            // Gson maps the whole body into
                                            // ProblemTypeSubCategoryRoot; when its list is null,
                                            // the nested view keeps its previous adapter.
                                            problemTypeCategoryRoot = new Gson().fromJson(response.toString(), ProblemTypeSubCategoryRoot.class);
                                            if (problemTypeCategoryRoot.problemTypeCategoryRoots != null) {
                                                recyclerView.setAdapter(new NewProblemTypeSubCatAdapter(context,
                                                        problemTypeCategoryRoot.problemTypeCategoryRoots));
                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // On an error the row is collapsed again.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            CommonTask.showErrorLog(String.valueOf(error.getMessage()));
                                            // Every error is logged first, then ignored if the
                                            // holder now shows a different type.
                                            if (!requestedId.equals(txtProblemid.getText().toString())) {
                                                return;
                                            }
                                            // pos is reset only if it still points at this id, so
                                            // a later expand of another row is not undone.
                                            if (pos == Integer.parseInt(requestedId)) {
                                                pos = -1;
                                            }
                                            // Clearing the adapter removes any sub-categories left
                                            // on this holder from an earlier fetch.
                                            recyclerView.setAdapter(null);
                                            recyclerView.setVisibility(View.GONE);
                                            remove_recycler.setVisibility(View.GONE);
                                        }
                                    }
                            ) {
                                @Override
                                public Map<String, String> getHeaders() throws AuthFailureError {
                                    // The credentials are the mobile number and password from
                                    // preferences joined by a colon, Base64-encoded without line
                                    // wrapping to fit one header line. The Module header carries a
                                    // fixed value on every request.
                                    Map<String, String> headers = new HashMap<>();
                                    String credentials = String.format(Locale.getDefault(), "%s:%s", CommonTask.getDataFromPreference(context, "user_mobile_number"), CommonTask.getDataFromPreference(context, "user_hidden_password"));
                                    headers.put("Authorization", String.format(Locale.getDefault(), "Basic %s", Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP)));
                                    headers.put("Module", "dHJhbnNhcHA=");
                                    return headers;
                                }
                            };
                            // Sets a 100000 ms (100 s) initial timeout, with Volley's default
                            // retry count and backoff multiplier.
                            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(100000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                            // The request goes through the app-wide Volley queue, so its callbacks
                            // arrive later on the main thread, after notifyDataSetChanged below
                            // has already rebound the rows.
                            App.getInstance().addToRequestQueue(jsonObjectRequest);
                        } catch (Exception e) {
                            CommonTask.showLog(e.getMessage());
                        }

                        // Rebinding every row collapses all rows except the one whose id now
                        // equals pos, and re-expands this row from pos.
                        notifyDataSetChanged();
                    }
                }
            });

            // This hides the nested list and clears pos, so the next full rebind keeps it closed.
            remove_recycler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        pos = -1;
                        recyclerView.setVisibility(View.GONE);
                        remove_recycler.setVisibility(View.GONE);
                    }
                }
            });


        }



        @Override
        public void onClick(View v) {
            // Forwards the adapter position only when a listener has been set.
            if (onItemClick != null)
                onItemClick.setOnItemClick(getAdapterPosition());
        }

    }


}
