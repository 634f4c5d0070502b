/*
 * Reads the bundled data.tsv from the classpath once, on first use, into a shared list of items,
 * then answers tag queries by filtering that list. Each line is split on tabs into a tag, a title
 * and a content field.
 */
package com.obdario.vanosdq.vnaosdq.data;

import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** 数据仓库：data.tsv，每行为标签、标题、内容 */
public class DataRepository {
    private static List<DataModel> items;

    /** 某标签的全部数据，按文件顺序 */
    public static List<DataModel> getItemsByTag(String tag) {
        List<DataModel> result = new ArrayList<>();
        for (DataModel item : getItems()) {
            // Uses exact matching, so surrounding spaces make a tag differ; a null tag matches
            // nothing, because equals is called on the item's tag.
            if (item.tag.equals(tag)) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<DataModel> getArticles() {
        return getItemsByTag("文章");
    }

    /**
     * It is synchronized so that concurrent first calls parse the file only once; every later call
     * returns the same list.
     */
    private static synchronized List<DataModel> getItems() {
        if (items == null) {
            items = new ArrayList<>();
            Scanner scanner = new Scanner(DataRepository.class.getResourceAsStream("/data.tsv"), "UTF-8");
            while (scanner.hasNextLine()) {
                // A limit of -1 keeps trailing empty fields; a line with fewer than two tabs
                // throws ArrayIndexOutOfBoundsException at fields[1] or fields[2].
                String[] fields = scanner.nextLine().split("\t", -1);
                DataModel item = new DataModel();
                item.tag = fields[0];
                item.title = fields[1];
                item.content = fields[2];
                items.add(item);
            }
            scanner.close();
        }
        return items;
    }
}
