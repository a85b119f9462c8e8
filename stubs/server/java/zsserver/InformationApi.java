// Part of the stand-in backend (see StandInServer): /API/Wap/Information/InformationManage.ashx
// (messages left for lawyers and their replies).
package zsserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class InformationApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        switch (action) {
            case "AddMessage": {
                Store.User law = s.lawyer(r.get("layerid"));
                if (law == null) return Json.fail("律师不存在");
                if (r.get("title").trim().isEmpty() || r.get("remark").trim().isEmpty()) return Json.fail("请填写标题和内容");
                Store.Message m = new Store.Message();
                m.id = s.nextId();
                m.uid = me.uid;
                m.lawUid = law.uid;
                m.title = r.get("title");
                m.contents = r.get("remark");
                m.created = Store.now();
                s.messages.add(0, m);
                return Json.ok("留言成功");
            }
            case "getMessageList": {
                boolean lawyer = me.type.equals("33");
                List<Object> rows = new ArrayList<>();
                for (Store.Message m : s.messages) {
                    if ((lawyer ? m.lawUid : m.uid).equals(me.uid)) rows.add(summary(m));
                }
                return Json.ok("", Json.paged(rows, r, false));
            }
            default:
                break;
        }
        Store.Message m = null;
        for (Store.Message x : s.messages) {
            if (x.id.equals(r.get("Messageid"))) m = x;
        }
        if (m == null) return action.matches("getMessageDetail|ReplyMessage") ? Json.fail("留言不存在") : null;
        if (!m.uid.equals(me.uid) && !m.lawUid.equals(me.uid)) return Json.fail("无权查看该留言");
        switch (action) {
            case "getMessageDetail": {
                List<Object> replies = new ArrayList<>();
                for (Store.Comment c : m.replies) {
                    Store.User u = s.user(c.uid);
                    replies.add(Json.obj("NickName", u.name, "UserHeadImg", u.headImg, "ReplyDate", c.created, "Contents", c.contents));
                }
                Map<String, Object> d = summary(m);
                d.put("DataList", replies);
                return Json.ok("", d);
            }
            case "ReplyMessage": {
                if (r.get("remark").trim().isEmpty()) return Json.fail("请输入回复内容");
                Store.Comment c = new Store.Comment();
                c.id = s.nextId();
                c.uid = me.uid;
                c.contents = r.get("remark");
                c.created = Store.now();
                m.replies.add(c);
                return Json.ok("回复成功");
            }
            default:
                return null;
        }
    }

    private static Map<String, Object> summary(Store.Message m) {
        return Json.obj("Id", m.id, "Title", m.title, "Contents", m.contents, "DateCreated", m.created,
                "ReplyNum", "" + m.replies.size(), "StateName", m.replies.isEmpty() ? "未回复" : "已回复");
    }
}
