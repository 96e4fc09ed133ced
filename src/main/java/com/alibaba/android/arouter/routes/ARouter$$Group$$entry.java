/*
 * Registers five activity routes for the entry group into the map passed to loadInto: one for the
 * post screen and four for the album and preview screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.entrypost.EntryPostActivity;
import com.obterex.teamup.module.entrypost.album.AlbumPreviewActivity;
import com.obterex.teamup.module.entrypost.album.EntryAlbumActivity;
import com.obterex.teamup.module.entrypost.album.EntryPostPicturePreviewActivity;
import com.obterex.teamup.module.entrypost.album.EntryPostVideoPreviewActivity;

import java.util.Map;

public class ARouter$$Group$$entry implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /entry/album and /entry/album/preview are separate keys; the map does no prefix matching, so
    // each must be requested by its full path.
    atlas.put("/entry/album", RouteMeta.build(RouteType.ACTIVITY, EntryAlbumActivity.class, "/entry/album", "entry", null, -1, Integer.MIN_VALUE));
    atlas.put("/entry/album/preview", RouteMeta.build(RouteType.ACTIVITY, AlbumPreviewActivity.class, "/entry/album/preview", "entry", null, -1, Integer.MIN_VALUE));
    atlas.put("/entry/post", RouteMeta.build(RouteType.ACTIVITY, EntryPostActivity.class, "/entry/post", "entry", null, -1, Integer.MIN_VALUE));
    // The picture and video previews use underscore paths, /entry/preview_pic and
    // /entry/preview_video, unlike the slash-nested /entry/album/preview, so callers must spell
    // each one exactly as it is keyed here.
    atlas.put("/entry/preview_pic", RouteMeta.build(RouteType.ACTIVITY, EntryPostPicturePreviewActivity.class, "/entry/preview_pic", "entry", null, -1, Integer.MIN_VALUE));
    atlas.put("/entry/preview_video", RouteMeta.build(RouteType.ACTIVITY, EntryPostVideoPreviewActivity.class, "/entry/preview_video", "entry", null, -1, Integer.MIN_VALUE));
  }
}
