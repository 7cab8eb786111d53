/*
 * Command-line entry point that starts the Spring context, asks the generator service for the
 * ActivityLog table definitions and renders the table creation SQL into a fixed file. The
 * service's list goes straight to ActivityLogTableScriptGenerator.generate, and the writer is
 * closed in a finally block whether or not rendering succeeds.
 */
package com.ss.c4.p4p.activitylog.statement;

import com.ss.c4.p4p.activitylog.bean.ActivityLogConfiguration;
import com.ss.c4.p4p.activitylog.bean.ActivityLogTableContainer;
import com.ss.c4.p4p.activitylog.service.ActivityLogGeneratorService;
import com.ss.c4.p4p.activitylog.statement.template.ActivityLogTableScriptGenerator;

import java.io.FileWriter;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Activityログのテーブルを作成するスクリプトを出力します。
 * <p>
 * スクリプトのテンプレートは、「ActivityLogTableScript.ftl」です。
 * このクラスは、ActivityLog用のテーブル作成スクリプトを生成してファイルに書き出します。
 * 
 */
public class ActivityLogTableScript {

    public static void main(final String... args) throws Exception {
        final ApplicationContext applicationContext = new ClassPathXmlApplicationContext(ActivityLogConfiguration.AL_APPLICATION_CONTEXT_PATH);
        final ActivityLogGeneratorService activityLogGeneratorService =
            (ActivityLogGeneratorService) applicationContext.getBean("activityLogGeneratorService");

        // These are the ActivityLog tables, not the original tables used by
        // ActivityLogParameterScript.
        final List<ActivityLogTableContainer> activityLogTables = activityLogGeneratorService.getActivityLogTables();
        FileWriter fileWriter = null;
        try {
            // Opening the writer replaces any earlier output at this path.
            fileWriter = new FileWriter("D:/activity-log-tables.sql");
            ActivityLogTableScriptGenerator.generate(activityLogTables, fileWriter);
        } finally {
            if (fileWriter != null) {
                fileWriter.close();
            }
        }

    }

}
