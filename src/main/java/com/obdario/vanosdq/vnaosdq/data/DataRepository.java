package com.obdario.vanosdq.vnaosdq.data;

import com.obdario.vanosdq.vnaosdq.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据仓库：类路径中的data.tsv，每行为标签、标题、内容，以制表符分隔
 */
public class DataRepository {
    private static List<DataModel> items;

    /** 某标签的全部数据，按文件顺序 */
    public static List<DataModel> getItemsByTag(String tag) {
        List<DataModel> result = new ArrayList<>();
        for (DataModel item : getItems()) {
            if (item.tag.equals(tag)) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<DataModel> getArticles() {
        return getItemsByTag("文章");
    }

    private static synchronized List<DataModel> getItems() {
        if (items == null) {
            items = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    DataRepository.class.getResourceAsStream("/data.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] fields = line.split("\t", -1);
                    DataModel item = new DataModel();
                    item.tag = fields[0];
                    item.title = fields[1];
                    item.content = fields[2];
                    items.add(item);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return items;
    }
}
