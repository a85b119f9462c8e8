// Part of the stand-in backend (see StandInServer): /API/Wap/Article/ArticleManage.ashx
// (articles, videos, likes, comments, forum topics, help requests and news tips).
// Topic, article and video ids share one id space, so a comment target is known by its id.
package zsserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ArticleApi implements StandInServer.Api {

    /** An article or video row. */
    static Map<String, Object> row(Store.Article a) {
        return Json.obj("Id", a.id, "Title", a.title, "Summary", a.summary, "Img", a.img, "DateCreated", a.created,
                "Likes", "" + a.likes, "Reads", "" + a.reads);
    }

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        List<Object> rows = new ArrayList<>();
        String id = r.get("id");
        switch (action) {
            case "GetArticleList":
            case "GetVideoList": {
                boolean video = action.equals("GetVideoList");
                String cat = r.get("categoryid");
                for (Store.Article a : video ? s.videos : s.articles) {
                    Store.Item c = s.item(s.categories, a.categoryId);
                    boolean inCat = cat.isEmpty() || a.categoryId.equals(cat) || (c != null && c.pid.equals(cat));
                    if (inCat && (!video || !r.get("istui").equals("1") || a.recommend)) rows.add(row(a));
                }
                return Json.ok("", Json.paged(rows, r, false));
            }
            case "GetArticleDetail":
            case "GetVideoDetail": {
                Store.Article a = find(action.equals("GetVideoDetail") ? s.videos : s.articles, id);
                if (a == null) return Json.fail("内容不存在");
                a.reads++;
                return Json.ok("");
            }
            case "GetCommentList":
                for (Store.Comment c : s.comments) {
                    boolean mine = id.equals("0") && r.get("Type").equals("0") && me != null && c.uid.equals(me.uid);
                    if (mine || (c.targetId.equals(id) && c.type.equals(r.get("Type")))) rows.add(commentRow(c, s));
                }
                return Json.ok("", Json.paged(rows, r, false));
            case "PopularTopicList": {
                List<Store.Topic> topics = new ArrayList<>(s.topics);
                topics.sort((a, b) -> commval(s, b.id) - commval(s, a.id));
                for (Store.Topic t : topics) {
                    if (t.title.contains(r.get("title"))) {
                        rows.add(Json.obj("ThemeId", t.id, "Title", t.title, "Contents", t.contents, "Img", t.img,
                                "dataTime", t.created, "Commval", "" + commval(s, t.id)));
                    }
                }
                return Json.ok("", Json.paged(rows, r, false));
            }
            case "TopicDetail": {
                Store.Topic t = topic(s, id);
                if (t == null) return Json.fail("话题不存在");
                t.reads++;
                Store.User u = s.user(t.uid);
                return Json.ok("", Json.obj("ThemeId", t.id, "Title", t.title, "Contents", t.contents, "DateCreated", t.created,
                        "Uid", u.uid, "Contact", u.name, "HeadImg", u.headImg, "Img", t.img, "ThemeImgs", t.imgs,
                        "Commval", "" + commval(s, t.id), "Reads", "" + t.reads, "Likes", "0"));
            }
            default:
                break;
        }
        if (me == null) return Json.fail("请先登录");
        switch (action) {
            case "GiveLiked": {
                Store.Article a = find(r.get("Type").equals("2") ? s.videos : s.articles, id);
                if (a == null) return Json.fail("内容不存在");
                if (!s.likes.add(me.uid + ":" + a.id)) return Json.fail("您已经点过赞了");
                a.likes++;
                return Json.ok("" + a.likes);
            }
            case "AddComment": {
                String type = topic(s, id) != null ? "1" : find(s.articles, id) != null ? "2" : find(s.videos, id) != null ? "3" : null;
                if (type == null) return Json.fail("评论对象不存在");
                if (r.get("message").trim().isEmpty()) return Json.fail("请输入评论内容");
                Store.Comment c = new Store.Comment();
                c.id = s.nextId();
                c.uid = me.uid;
                c.targetId = id;
                c.type = type;
                c.pid = comment(s, r.get("pid")) == null ? "" : r.get("pid");
                c.contents = r.get("message");
                c.created = Store.now();
                s.comments.add(0, c);
                return Json.ok("评论成功");
            }
            case "AddTopic": {
                if (r.get("title").trim().isEmpty()) return Json.fail("请输入标题");
                Store.Topic t = new Store.Topic();
                t.id = s.nextId();
                t.uid = me.uid;
                t.title = r.get("title");
                t.contents = r.get("remark");
                t.img = r.get("img");
                t.imgs = r.get("topimg3");
                t.created = Store.now();
                s.topics.add(0, t);
                return Json.ok("发布成功");
            }
            case "ParticipateInTopic":
                for (Store.Comment c : s.comments) {
                    Store.Topic t = topic(s, c.targetId);
                    if (t != null && c.uid.equals(me.uid)) {
                        rows.add(Json.obj("ThemeId", t.id, "ThemeTitle", t.title, "Contents", c.contents, "DateCreated", c.created,
                                "UserHeadImg", me.headImg, "Img", t.img));
                    }
                }
                return Json.ok("", Json.paged(rows, r, false));
            case "MyTopic":
                for (Store.Topic t : s.topics) {
                    if (t.uid.equals(me.uid)) {
                        rows.add(Json.obj("ThemeId", t.id, "Title", t.title, "Contents", t.contents, "DateCreated", t.created,
                                "Commval", "" + commval(s, t.id), "NickName", me.name, "UserHeadImg", me.headImg, "Img", t.img));
                    }
                }
                return Json.ok("", Json.paged(rows, r, false));
            case "SeekHelp":
            case "BrokeTheNews": {
                if (r.get("title").trim().isEmpty() || r.get("remark").trim().isEmpty()) return Json.fail("请填写标题和内容");
                Map<String, String> post = new HashMap<>(r.params);
                post.put("uid", me.uid);
                s.posts.add(post);
                return Json.ok("提交成功");
            }
            case "GetLayerArticle":
                for (Store.Article a : s.articles) {
                    if (a.authorUid.equals(me.uid)) rows.add(row(a));
                }
                return Json.ok("", Json.paged(rows, r, false));
            default:
                return null;
        }
    }

    private static Map<String, Object> commentRow(Store.Comment c, Store s) {
        Store.User u = s.user(c.uid);
        Store.Comment p = comment(s, c.pid);
        Store.User pu = p == null ? null : s.user(p.uid);
        return Json.obj("Id", c.id, "Contents", c.contents, "Contact", u.name, "UHeadImg", u.headImg, "DateCreated", c.created,
                "ParentId", c.id, "ParentUid", pu == null ? "0" : pu.uid, "ParentContact", pu == null ? "" : pu.name,
                "ParentContent", p == null ? "" : p.contents, "ParentHeadImg", pu == null ? "" : pu.headImg,
                "Type", c.type, "TypeName", c.type.equals("1") ? "话题" : c.type.equals("2") ? "文章" : "视频", "CommontId", c.targetId);
    }

    private static int commval(Store s, String targetId) {
        int n = 0;
        for (Store.Comment c : s.comments) {
            if (c.targetId.equals(targetId)) n++;
        }
        return n;
    }

    private static Store.Article find(List<Store.Article> list, String id) {
        for (Store.Article a : list) {
            if (a.id.equals(id)) return a;
        }
        return null;
    }

    private static Store.Topic topic(Store s, String id) {
        for (Store.Topic t : s.topics) {
            if (t.id.equals(id)) return t;
        }
        return null;
    }

    private static Store.Comment comment(Store s, String id) {
        for (Store.Comment c : s.comments) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }
}
