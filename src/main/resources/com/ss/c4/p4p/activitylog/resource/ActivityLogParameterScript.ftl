<#-- Registers the original tables in parameter table ${tableNumber}: its header row, then per table the row
     TTT000 (TBDNUM1 index, TBDCHA1 name, TBDCHA3 remarks) and one row TTTCCC per column (TBDNUM1 ordinal,
     TBDNUM2 1 = update date / 2 = update user, TBDNUM3 key sequence, and TBDNUM4 the same key sequence for
     the ACL, TBDCHA1 name, TBDCHA2 type, TBDCHA3 remarks). Re-running replaces the rows. -->
<#macro str v><#if v?has_content>'${v}'<#else>NULL</#if></#macro>
<#macro num v><#if v?has_content>${v?c}<#else>NULL</#if></#macro>
<#assign no = tableNumber?c>
DELETE FROM TBLHDR WHERE TBHTBNO = ${no};
INSERT INTO TBLHDR (TBHTBNO, TBHEDESC, TBHLDESC, TBHACCES, TBHCRE, TBHUPD, TBHUSR) VALUES (${no}, <@str tableEnglishDescription!/>, <@str tableLocalDescription!/>, ${tableAccess?c}, SYSDATE, SYSDATE, <@str tableUser!/>);
<#list tables as t>

-- ${t.tableName}
DELETE FROM TBLDTL WHERE TBDTBNO = ${no} AND TBDENTCD LIKE '${t.tableEntryCode?substring(0, 3)}___';
INSERT INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES, TBDNUM1, TBDCHA1, TBDCHA3, TBDCRE, TBDUPD, TBDUSR) VALUES (${no}, '${t.tableEntryCode}', <@str t.validParameterRemarks!/>, <@str t.validParameterRemarks!/>, ${tableDetailAccess?c}, ${t.tableIndex?c}, '${t.tableName}', <@str t.validParameterRemarks!/>, SYSDATE, SYSDATE, <@str tableDetailUser!/>);
<#list t.columns as c>
<#if c.primaryKey><#assign key = c.keySeq?c><#else><#assign key = "NULL"></#if>
INSERT INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES, TBDNUM1, TBDNUM2, TBDNUM3, TBDNUM4, TBDCHA1, TBDCHA2, TBDCHA3, TBDCRE, TBDUPD, TBDUSR) VALUES (${no}, '${c.columnEntryCode}', <@str c.validParameterRemarks!/>, <@str c.validParameterRemarks!/>, ${tableDetailAccess?c}, ${c.ordinalPosition?c}, <@num c.columnParameterType!/>, ${key}, ${key}, '${c.columnName}', '${c.typeName}', <@str c.validParameterRemarks!/>, SYSDATE, SYSDATE, <@str tableDetailUser!/>);
</#list>
</#list>
