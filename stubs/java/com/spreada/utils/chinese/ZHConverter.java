// Stand-in for ZHConverter (com.spreada.utils.chinese): converts Chinese text between simplified
// and traditional characters, one character at a time, with a small table of common characters
// (everyday words and the names of shop and place categories). Characters outside the table
// are kept as they are.
package com.spreada.utils.chinese;

public class ZHConverter {
    public static final int TRADITIONAL = 0;
    public static final int SIMPLIFIED = 1;

    /** Simplified characters; the traditional one of each is at the same index of TRADITIONAL_CHARS. */
    private static final String SIMPLIFIED_CHARS =
            "们这个来时为说国对会过没还发问间种开关东车电话长门见现实点动业书经产进机样头将应学无与从两员区后万当数体几军边总风报场张" +
            "让认线结给难题传记单资价团处买卖鱼鸡鸭饭馆饮厅楼园医药诊疗齿宠乐娱戏剧艺术运养脸护肤丽装饰钟宝银贷险维汇兑邮递务设计广摄" +
            "礼纱庆宾贸脑讯网络软杂训练语钢画补习儿婴烟饼烧腊锅汤虾贝壳龙凤猪鹅鸽货级仓库厂写办铺桥湾岛环历迹庙观轮码飞铁轨证签税师顾" +
            "财灯织钓选择热优积换领奖红绿蓝黄专亲爱听讲读视频览图寻旧贵质费钱卫厕洁净气温湿云阳阴灾预约订号条纸笔众华汉韩欧际连锁庄农" +
            "渔窝节称闻尔么吗谁并烫缝纫钥层厨宫针脉验检测镜兽饲驾驶课冲晒岁爷妈孙妇纪协议营销购币兰罗马丝缘乡镇县圣滨滩猫鸟虫树叶韵响" +
            "静临筑阁庐轩斋坛侣恋欢亚滞标准状态类别项须顺顶颜额饺馄饨卤酱鲜鲍鱿鳗鸳鸯烛灿炉浓凉冻鲁粤闽苏晋陕辽";
    private static final String TRADITIONAL_CHARS =
            "們這個來時為說國對會過沒還發問間種開關東車電話長門見現實點動業書經產進機樣頭將應學無與從兩員區後萬當數體幾軍邊總風報場張" +
            "讓認線結給難題傳記單資價團處買賣魚雞鴨飯館飲廳樓園醫藥診療齒寵樂娛戲劇藝術運養臉護膚麗裝飾鐘寶銀貸險維匯兌郵遞務設計廣攝" +
            "禮紗慶賓貿腦訊網絡軟雜訓練語鋼畫補習兒嬰煙餅燒臘鍋湯蝦貝殼龍鳳豬鵝鴿貨級倉庫廠寫辦鋪橋灣島環歷跡廟觀輪碼飛鐵軌證簽稅師顧" +
            "財燈織釣選擇熱優積換領獎紅綠藍黃專親愛聽講讀視頻覽圖尋舊貴質費錢衛廁潔淨氣溫濕雲陽陰災預約訂號條紙筆眾華漢韓歐際連鎖莊農" +
            "漁窩節稱聞爾麼嗎誰並燙縫紉鑰層廚宮針脈驗檢測鏡獸飼駕駛課沖曬歲爺媽孫婦紀協議營銷購幣蘭羅馬絲緣鄉鎮縣聖濱灘貓鳥蟲樹葉韻響" +
            "靜臨築閣廬軒齋壇侶戀歡亞滯標準狀態類別項須順頂顏額餃餛飩滷醬鮮鮑魷鰻鴛鴦燭燦爐濃涼凍魯粵閩蘇晉陝遼";

    private static final ZHConverter[] converters = new ZHConverter[2];

    private final String from;
    private final String to;

    private ZHConverter(int converterType) {
        from = converterType == TRADITIONAL ? SIMPLIFIED_CHARS : TRADITIONAL_CHARS;
        to = converterType == TRADITIONAL ? TRADITIONAL_CHARS : SIMPLIFIED_CHARS;
    }

    /** The converter to TRADITIONAL (0) or to SIMPLIFIED (1) characters. */
    public static synchronized ZHConverter getInstance(int converterType) {
        if (converters[converterType] == null) converters[converterType] = new ZHConverter(converterType);
        return converters[converterType];
    }

    public static String convert(String text, int converterType) {
        return getInstance(converterType).convert(text);
    }

    public String convert(String in) {
        StringBuilder out = new StringBuilder(in.length());
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            int index = from.indexOf(c);
            out.append(index < 0 ? c : to.charAt(index));
        }
        return out.toString();
    }
}
