// Part of the stand-in backend (see StandInServer): /API/Wap/Common/Common.ashx (lookups, home page).
package zsserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class CommonApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        List<Object> rows = new ArrayList<>();
        switch (action) {
            case "GetArea":
                for (Store.Item i : s.areas) {
                    if (i.pid.equals(r.get("AreaId"))) rows.add(Json.obj("Id", i.id, "NodeName", i.name));
                }
                return Json.ok("", rows);
            case "LawOffice":
                for (Store.Item i : s.offices) {
                    if (i.name.contains(r.get("Name"))) rows.add(Json.obj("Id", i.id, "Name", i.name));
                }
                return Json.ok("", rows);
            case "GetLawPost":
                for (Store.Item i : s.titles) {
                    rows.add(Json.obj("Id", i.id, "Name", i.name, "Price", i.price));
                }
                return Json.ok("", rows);
            case "GetProfessionalField":
                for (Store.Item i : s.fields) {
                    if (i.pid.equals(r.get("CateId"))) rows.add(Json.obj("Id", i.id, "Name", i.name));
                }
                return Json.ok("", rows);
            case "GetCategoryList": {
                int count = Json.num(r.get("Count"));
                List<String> removed = Arrays.asList(r.get("removeids").split(","));
                for (Store.Item i : s.categories) {
                    if (i.pid.equals(r.get("pid")) && !removed.contains(i.id) && (count <= 0 || rows.size() < count)) {
                        rows.add(Json.obj("Id", i.id, "Name", i.name, "Img", i.img));
                    }
                }
                return Json.ok("", rows);
            }
            case "GetIndex":
                return Json.ok("", index(r.me(s), s));
            default:
                return null;
        }
    }

    private Map<String, Object> index(Store.User me, Store s) {
        List<Object> banners = new ArrayList<>(), lawyers = new ArrayList<>(), videos = new ArrayList<>(), articles = new ArrayList<>();
        for (Store.Banner b : s.banners) {
            banners.add(Json.obj("Img", b.img, "SourceType", b.sourceType, "SourceId", b.sourceId));
        }
        for (Store.User law : s.lawyers()) {
            if (law.recommend) lawyers.add(LawyerApi.row(law, me, s));
        }
        if (lawyers.isEmpty()) {
            for (Store.User law : s.lawyers()) lawyers.add(LawyerApi.row(law, me, s));
        }
        for (int i = 0; i < Math.min(4, s.videos.size()); i++) {
            videos.add(ArticleApi.row(s.videos.get(i)));
        }
        for (int i = 0; i < Math.min(5, s.articles.size()); i++) {
            articles.add(ArticleApi.row(s.articles.get(i)));
        }
        return Json.obj("BannerList", banners, "LayerList", lawyers, "VideoList", videos, "ArticleList", articles);
    }
}
