<#-- Registers the ACL tables in parameter table ${tableDetailParameterNumber}: its header row, then per table
     the row TTT000 (TBDNUM1 index, TBDCHA1 name, TBDCHA3 caption) and one row TTTCCC per column (TBDNUM1
     ordinal, TBDNUM2 1 = update date / 2 = update user, TBDNUM3 key sequence, TBDNUM4 position n of the
     key value in ACLPK<n>, TBDCHA1 name, TBDCHA2 type, TBDCHA3 caption). Re-running replaces the rows. -->
<#macro str v><#if v?has_content>'${v}'<#else>NULL</#if></#macro>
<#macro num v><#if v?has_content>${v?c}<#else>NULL</#if></#macro>
<#assign no = tableDetailParameterNumber?c>
DELETE FROM TBLHDR WHERE TBHTBNO = ${no};
INSERT INTO TBLHDR (TBHTBNO, TBHEDESC, TBHLDESC, TBHACCES, TBHCRE, TBHUPD, TBHUSR) VALUES (${no}, <@str (tableDetailEnglishDescription!)?replace("'", "''")/>, <@str (tableDetailLocalDescription!)?replace("'", "''")/>, ${tableDetailAccessRight?c}, SYSDATE, SYSDATE, <@str tableDetailUser!/>);
<#list tables as t>

-- ${t.name}
DELETE FROM TBLDTL WHERE TBDTBNO = ${no} AND TBDENTCD LIKE '${t.entryCode?substring(0, 3)}___';
INSERT INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES, TBDNUM1, TBDCHA1, TBDCHA3, TBDCRE, TBDUPD, TBDUSR) VALUES (${no}, '${t.entryCode}', <@str t.validReadableName!/>, <@str t.validReadableName!/>, ${tableDetailAccessRight?c}, ${t.index?c}, '${t.name}', <@str t.validReadableName!/>, SYSDATE, SYSDATE, <@str tableDetailUser!/>);
<#list t.columns as c>
<#if c.businessKey><#assign key = c.businessKeyOrdinal?c><#elseif c.primaryKey><#assign key = c.primaryKeyOrdinal?c><#else><#assign key = "NULL"></#if>
INSERT INTO TBLDTL (TBDTBNO, TBDENTCD, TBDEDESC, TBDLDESC, TBDACCES, TBDNUM1, TBDNUM2, TBDNUM3, TBDNUM4, TBDCHA1, TBDCHA2, TBDCHA3, TBDCRE, TBDUPD, TBDUSR) VALUES (${no}, '${c.entryCode}', <@str c.validReadableName!/>, <@str c.validReadableName!/>, ${tableDetailAccessRight?c}, ${c.index?c}, <@num c.specialType!/>, <@num c.primaryKeyOrdinal!/>, ${key}, '${c.name}', '${c.typeName}', <@str c.validReadableName!/>, SYSDATE, SYSDATE, <@str tableDetailUser!/>);
</#list>
</#list>
