/*
 * Supplies rows for a list of apps, each row showing an icon, a name and a label made of a
 * publisher string plus the installed version name. The constructor copies the caller's AppModel
 * entries into the adapter's own list, and the count and item getters read that copy. getView
 * reuses row views through a ViewHolder kept in the view tag. It then asks VirtualCore's package
 * manager for the entry's package and picks the label by comparing the package name with a fixed
 * set of string resources.
 */
package com.lorveza.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorveza.loader.models.AppModel;
import com.lody.virtual.client.core.VirtualCore;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends BaseAdapter {

    /**
     * Typed as Object, but getView casts every entry to AppModel, so an entry of any other type
     * would throw ClassCastException there.
     */
    List<Object> appList = null;
    LayoutInflater inflater = null;
    Context context;

    int count = 4;

    private static final int AD_INDEX = 0; // 广告所在索引

    /**
     * Builds a new ArrayList, so adding or removing items in the caller's list later does not
     * change this adapter; a null list throws NullPointerException at list.size().
     */
    public AppAdapter(Context context, List<AppModel> list) {
        this.context = context;
        appList = new ArrayList<Object>();
        inflater = LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            appList.add(list.get(i));
        }
    }

    @Override
    public int getCount() {
        return appList.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must lie in 0..getCount()-1, or the ArrayList throws
        // IndexOutOfBoundsException.
        return appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its child views are cached in a ViewHolder set as the tag;
        // recycled rows read that tag back instead of searching the layout again.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.app_item, null);

            holder.appIcon = convertView.findViewById(R.id.app_icon);
            holder.appName = convertView.findViewById(R.id.app_name);
            holder.publisherName = convertView.findViewById(R.id.pkg_publisher);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AppModel appInfo = (AppModel) getItem(position);
        holder.appIcon.setImageDrawable(appInfo.icon);
        holder.appName.setText(appInfo.name);
        // The label is cleared before the lookup, so a recycled row does not keep the previous
        // app's label when the lookup below fails.
        holder.publisherName.setText("");
        context.getResources().getString(R.string.pk_coc);
        // These resource strings are compared with the package name below to choose the label.
        String coc_gp = context.getResources().getString(R.string.coc_gp);
        String coc_uc = context.getResources().getString(R.string.coc_uc);
        String coc_kl = context.getResources().getString(R.string.coc_kl);
        String coc_wdj = context.getResources().getString(R.string.coc_wdj);
        String coc_qihoo = context.getResources().getString(R.string.coc_qihoo);
        String coc_baidu = context.getResources().getString(R.string.coc_baidu);
        String coc_mi = context.getResources().getString(R.string.coc_mi);
        String coc_huawei = context.getResources().getString(R.string.coc_huawei);
        String coc_ewan = context.getResources().getString(R.string.coc_ewan);
        String coc_anzhi = context.getResources().getString(R.string.coc_anzhi);
        String coc_lenovo= context.getResources().getString(R.string.coc_lenovo);
        String coc_vivo= context.getResources().getString(R.string.coc_vivo);
        String coc_oppo= context.getResources().getString(R.string.coc_oppo);

        try {
            // If the package lookup or any later step throws, the empty catch leaves the label
            // blank and the row still shows its icon and name.
            PackageInfo pkgInfo = VirtualCore.getPM().getPackageInfo(appInfo.packageName, PackageManager.GET_PROVIDERS);

            // The first match wins. For example, a package name equal to coc_mi gives the
            // R.string.mi text followed directly by versionName; only this coc_gp branch puts a
            // space between them.
            if(appInfo.packageName.equals(coc_gp)) {
                holder.publisherName.setText(context.getResources().getString(R.string.gp) + " " +pkgInfo.versionName);
            } else if(appInfo.packageName.equals(coc_uc)){
                holder.publisherName.setText(context.getResources().getString(R.string.uc)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_kl)){
                holder.publisherName.setText(context.getResources().getString(R.string.kunlun)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_wdj)){
                holder.publisherName.setText(context.getResources().getString(R.string.wdj)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_qihoo)){
                holder.publisherName.setText(context.getResources().getString(R.string.qihoo)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_baidu)){
                holder.publisherName.setText(context.getResources().getString(R.string.baidu)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_mi)){
                holder.publisherName.setText(context.getResources().getString(R.string.mi)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_huawei)){
                holder.publisherName.setText(context.getResources().getString(R.string.huawei)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_ewan)){
                holder.publisherName.setText(context.getResources().getString(R.string.ewan)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_anzhi)){
                holder.publisherName.setText(context.getResources().getString(R.string.anzhi)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_lenovo)){
                holder.publisherName.setText(context.getResources().getString(R.string.lenovo)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_vivo)){
                holder.publisherName.setText(context.getResources().getString(R.string.vivo)+pkgInfo.versionName);
            }else if(appInfo.packageName.equals(coc_oppo)){
                holder.publisherName.setText(context.getResources().getString(R.string.oppo)+pkgInfo.versionName);
            }else {
                holder.publisherName.setText(context.getResources().getString(R.string.other)+pkgInfo.versionName);
            }

        } catch (Throwable e) {
        }

        return convertView;
    }
}
